/*
 * Logs out using the current environment: it stops the automatic user updater on the main thread,
 * drops credentials, cancels sync, clears user data, throttling, caches, stored users and debug
 * settings, then emits LogoutCompleted.
 */
package com.meltero.ada.destinationprofileui.util

import cc.belbero.api.service.LogoutInterface
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LogoutUseCase : LogoutInterface {
    override suspend fun invoke() {
        val environment = DestinationProfileUiEnvironment.current

        // The updater is stopped on the main dispatcher, and immediate runs it at once if already
        // there.
        withContext(Dispatchers.Main.immediate) {
            environment.automaticUserUpdater?.stop()
        }

        environment.credentialsRepository.logout()
        environment.belberoSync.cancel()
        environment.belberoUserRepository.clearDatabaseAndSettings()
        environment.belberoThrottling.resetAll()
        environment.belberoFeedRepository.resetCache()
        environment.belberoItemRepository.resetCache()
        environment.userRepository.removeAllUsers()
        environment.credentialsRepository.clear()
        environment.debugSettingsStore.clear()

        // Emitted last, so listeners get the event only after every clearing call has returned.
        environment.jamesEventBus.emitEvent(LogoutCompleted)
    }
}
