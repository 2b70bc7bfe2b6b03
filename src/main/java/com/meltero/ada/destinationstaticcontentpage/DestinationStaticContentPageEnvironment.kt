/*
 * Defines the dependencies that the static content page code reads, and keeps one process-wide
 * instance of them. A caller must run initialize before anything reads current. The companion
 * builds a DestinationStaticContentPageEnvironmentImpl from the six arguments and stores it as
 * current.
 */
package com.meltero.ada.destinationstaticcontentpage

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import kotlin.properties.Delegates

interface DestinationStaticContentPageEnvironment {
    val contentRepositories: ContentRepositories
    val userWithBelberoRepository: UserWithBelberoRepository
    val configuration: Configurations.Configuration
    val externalServices: ExternalServices
    val router: AppRouter
    val syncObserver: SyncObserver

    companion object {
        /**
         * Delegates.notNull makes any read of current before initialize throw
         * IllegalStateException. The private setter leaves initialize as the only writer, so a
         * second call replaces the earlier instance.
         */
        var current: DestinationStaticContentPageEnvironment by Delegates.notNull()
            private set

        fun initialize(
            contentRepositories: ContentRepositories,
            userWithBelberoRepository: UserWithBelberoRepository,
            configuration: Configurations.Configuration,
            externalServices: ExternalServices,
            router: AppRouter,
            syncObserver: SyncObserver
        ) {
            current = DestinationStaticContentPageEnvironmentImpl(
                contentRepositories,
                userWithBelberoRepository,
                configuration,
                externalServices,
                router,
                syncObserver
            )
        }
    }
}
