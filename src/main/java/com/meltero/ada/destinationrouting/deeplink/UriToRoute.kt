/*
 * Turns a deep link URI into a Route using the enabled features, the route factory and the content
 * and user repositories. It suspends so that implementations can query those repositories while
 * they resolve the link.
 */
package com.meltero.ada.destinationrouting.deeplink

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationuser.repository.UserRepository
import java.net.URI

interface UriToRoute {
    suspend fun process(
        uri: URI,
        features: Configurations.Configuration.Features,
        destinationRoutes: DestinationRoutes,
        contentRepositories: ContentRepositories,
        userRepository: UserRepository
    ): Route
}
