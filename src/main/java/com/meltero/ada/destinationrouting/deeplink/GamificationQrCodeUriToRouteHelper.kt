/*
 * Resolves a scanned gamification QR code URI into a Route. The feature gate runs first, then the
 * configured gamification version picks the lookup: version 2 finds the QR record and the action,
 * level and adventure linked to it, and any other version looks up a myMomentsActivity record. A
 * rejection, a missing record or an exception in the activity path ends in the illegal-access
 * route instead of an error.
 */
package com.meltero.ada.destinationrouting.deeplink

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationuser.repository.UserRepository
import java.net.URI
import timber.log.Timber

class GamificationQrCodeUriToRouteHelper {
    companion object : UriToRoute {
        override suspend fun process(
            uri: URI,
            features: Configurations.Configuration.Features,
            destinationRoutes: DestinationRoutes,
            contentRepositories: ContentRepositories,
            userRepository: UserRepository
        ): Route {
            // Check the gamification feature, if disabled, return error route
            if (!(features.gamificationStruct?.enabled ?: features.gamification)) {
                // Reached when the struct's enabled flag is false, or when that flag is absent and
                // the legacy gamification flag is false.
                return destinationRoutes.illegalAccessRoute()
            }
            // Only an explicit version of 2 picks this branch; a missing struct, missing options
            // or any other version falls through to the activity lookup.
            if (features.gamificationStruct?.options?.version == 2) {
                // Check the QR code
                val action = contentRepositories.gamificationQrCode.singleByQrCode(uri.toString())
                    ?: return destinationRoutes.illegalAccessRoute()
                // Search the action, adventure and level the QR code is linked to.
                val actionObject =
                    contentRepositories.gamificationAction.firstByActionReference(action.id)
                // The level and adventure are keyed by the QR record's id, the same id used to
                // find the action, not by the action's own id.
                val level =
                    contentRepositories.gamificationLevel.firstByActionId(action.id)
                val adventure =
                    contentRepositories.gamificationAdventure.firstByActionId(action.id)
                // All three records must exist; if any lookup returned null the link is rejected
                // below, and a route built here always has justCollected set to true.
                if (actionObject != null && level != null && adventure != null) {
                    return destinationRoutes.gamificationV2Action(
                        adventureId = adventure.id,
                        levelId = level.id,
                        actionId = actionObject.id,
                        justCollected = true
                    )
                }

                return destinationRoutes.illegalAccessRoute()
            } else {
                // The full URI string is the lookup key; the inner catch covers building the route
                // and the outer one the repository call, and both log the exception and fall back
                // to illegal access.
                return try {
                    val activity = contentRepositories.myMomentsActivity.singleByQrCode(uri.toString())
                    try {
                        if (activity != null) {
                            return destinationRoutes.gamificationActivity(
                                activity.id,
                                uri.toString()
                            )
                        }
                        return destinationRoutes.illegalAccessRoute()
                    } catch (exception: Exception) {
                        Timber.e(exception)
                        return destinationRoutes.illegalAccessRoute()
                    }
                } catch (exception: Exception) {
                    Timber.e(exception)
                    return destinationRoutes.illegalAccessRoute()
                }
            }
        }
    }
}
