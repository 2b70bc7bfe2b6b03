/*
 * Logout cleanup for the Belbero variant stops automatic user updates on the main thread, cancels
 * sync, resets throttling and the feed and item caches, then runs the shared cleanup.
 */
package com.meltero.ada.destinationprofileui.util

import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BelberoCleanUpAfterLogoutUseCase : CleanUpAfterLogoutUseCase {

    override suspend operator fun invoke() {
        DestinationProfileUiEnvironment.current.run {
            // Stop retrieving new user changes
            withContext(Dispatchers.Main.immediate) {
                // A null updater is skipped; Main.immediate runs the stop without redispatch when
                // already on the main thread.
                automaticUserUpdater?.stop()
            }

            belberoSync.cancel()

            belberoThrottling.resetAll()

            belberoFeedRepository.resetCache()

            belberoItemRepository.resetCache()
        }

        // Shared cleanup follows the Belbero-specific steps.
        commonCleanUpAfterLogout()
    }
}
