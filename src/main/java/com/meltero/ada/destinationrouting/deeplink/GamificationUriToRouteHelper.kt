/*
 * Maps a gamification deep link path onto a list or detail Route. After the feature gate, fixed
 * path checks run in order (liked adventures, adventures list, awards list), and then a path of
 * exactly four components is read as a section plus an id. Anything else, including an unknown
 * section, yields the illegal-access route.
 */
package com.meltero.ada.destinationrouting.deeplink

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationshopkit.extension.getPathWithOutParams
import com.meltero.ada.destinationshopkit.extension.lastPathComponent
import com.meltero.ada.destinationshopkit.extension.pathComponents
import com.meltero.ada.destinationuser.repository.UserRepository
import java.net.URI

class GamificationUriToRouteHelper {

    companion object : UriToRoute {

        /**
         * Section names, matched both as path suffixes and as the third component of a four-part
         * path.
         */
        private const val GAMIFICATION_AWARDS = "awards"
        private const val GAMIFICATION_ADVENTURES = "adventures"
        private const val GAMIFICATION_ACTIVITIES = "activities"

        override suspend fun process(
            uri: URI,
            features: Configurations.Configuration.Features,
            destinationRoutes: DestinationRoutes,
            contentRepositories: ContentRepositories,
            userRepository: UserRepository
        ): Route {
            // Check the gamification feature, if disabled, return error route
            // If gamification V2 feature is enabled, enable GamificationV2
            if (!(features.gamificationStruct?.enabled ?: features.gamification)) {
                return destinationRoutes.illegalAccessRoute()
            }
            // True only when the options explicitly report version 2; it is passed only to the
            // adventure detail route.
            val gamificationV2FeatureEnabled =
                features.gamificationStruct?.options?.version == 2
            val pathComponents = uri.pathComponents
            // Runs before the list check and uses substring tests, so a path ending in
            // adventures/liked, or any adventures path whose last component contains liked, routes
            // to the user's liked adventures.
            if (uri.getPathWithOutParams().contains(GAMIFICATION_ADVENTURES) && uri.lastPathComponent.contains("liked")) {
                return destinationRoutes.likedAdventures(userRepository)
            }
            // A path ending in adventures or awards returns the list route before the component
            // count is looked at.
            if (uri.getPathWithOutParams().endsWith(GAMIFICATION_ADVENTURES)) {
                return destinationRoutes.gamificationAdventures()
            }
            if (uri.getPathWithOutParams().endsWith(GAMIFICATION_AWARDS)) {
                return destinationRoutes.gamificationAwards()
            }

            // For four components whose third is activities and fourth is 42, the result is the
            // activity route for 42 with no QR string.
            if (pathComponents.count() == 4) {
                val activityOrAdventureId = pathComponents[pathComponents.count() - 1]
                return when (pathComponents[2]) {
                    GAMIFICATION_ACTIVITIES -> {
                        destinationRoutes.gamificationActivity(activityOrAdventureId, null)
                    }

                    GAMIFICATION_ADVENTURES -> {
                        destinationRoutes.gamificationAdventure(activityOrAdventureId, gamificationV2FeatureEnabled)
                    }

                    GAMIFICATION_AWARDS -> {
                        destinationRoutes.gamificationAward(activityOrAdventureId)
                    }
                    else -> destinationRoutes.illegalAccessRoute()
                }
            }

            return destinationRoutes.illegalAccessRoute()
        }
    }
}
