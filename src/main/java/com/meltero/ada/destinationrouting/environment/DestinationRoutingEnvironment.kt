/*
 * Holds the dependencies that destination routing needs as one process-wide instance. initialize
 * builds a DestinationRoutingEnvironment from its arguments and stores it in current, and code
 * then reads the dependencies through current. initialize must run before anything reads current.
 * A later call replaces the stored instance.
 */
package com.meltero.ada.destinationrouting.environment

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationrouting.filter.WalletFilterCreator
import com.meltero.ada.destinationrouting.route.DestinationRoutes
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import java.net.URI

/**
 * Every dependency is internal, so only code in the same module can reach it.
 */
class DestinationRoutingEnvironment(
    internal val deepLinkHosts: Set<String>,
    internal val features: Configurations.Configuration.Features,
    internal val contentRepositories: ContentRepositories,
    internal val userRepository: UserWithBelberoRepository,
    internal val walletFilterCreator: WalletFilterCreator,
    internal val router: Router,
    internal val destinationRoutes: DestinationRoutes,
    internal val checkDeepLink: suspend (uri: URI) -> Route?,
    internal val gamificationDeepLink: String?,
    internal val configuration: Configurations.Configuration
) {
    companion object {
        /**
         * Reading this before initialize has run throws UninitializedPropertyAccessException.
         */
        lateinit var current: DestinationRoutingEnvironment

        /**
         * Because checkDeepLink is the last parameter, it can be passed as a trailing lambda,
         * unlike in the constructor.
         */
        fun initialize(
            deepLinkHosts: Set<String>,
            features: Configurations.Configuration.Features,
            contentRepositories: ContentRepositories,
            userRepository: UserWithBelberoRepository,
            walletFilterCreator: WalletFilterCreator,
            router: Router,
            destinationRoutes: DestinationRoutes,
            gamificationDeepLink: String?,
            configuration: Configurations.Configuration,
            checkDeepLink: suspend (uri: URI) -> Route?
        ) {
            // Arguments are positional, so they must follow the constructor's order, which puts
            // checkDeepLink before gamificationDeepLink.
            this.current = DestinationRoutingEnvironment(
                deepLinkHosts,
                features,
                contentRepositories,
                userRepository,
                walletFilterCreator,
                router,
                destinationRoutes,
                checkDeepLink,
                gamificationDeepLink,
                configuration
            )
        }
    }
}
