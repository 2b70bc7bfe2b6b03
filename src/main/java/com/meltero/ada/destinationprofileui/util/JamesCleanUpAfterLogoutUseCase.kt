/*
 * Logout cleanup for the James variant removes the stored journey and accommodation filter, clears
 * uncollected gamification items when that feature is on, then runs the shared cleanup.
 */
package com.meltero.ada.destinationprofileui.util

import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

object JamesCleanUpAfterLogoutUseCase : CleanUpAfterLogoutUseCase {

    override suspend operator fun invoke() {
        DestinationProfileUiEnvironment.current.run {
            // Remove Journey
            journeyRepository.removeJourney()

            // Remove filter
            accommodationFilterQueryRepository.clear()

            // Remove not collected gamification items
            if (configurationHolder.configuration.features.gamificationStruct?.enabled ?: configurationHolder.configuration.features.gamification) {
                // The gamificationStruct enabled flag decides when the struct exists; the plain
                // gamification flag is used only when the struct is null.
                gamificationNotCollectedEntityRepository.clear()
            }
        }

        commonCleanUpAfterLogout()
    }

}
