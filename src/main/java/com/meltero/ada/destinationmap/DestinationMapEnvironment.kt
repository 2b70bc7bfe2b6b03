/*
 * Keeps one process-wide set of dependencies for the map module, reached through `current`.
 * `initialize` wraps the given values in a `DestinationMapEnvironmentImpl` and publishes it, so it
 * must run before any map code reads `current`. Consumers read the interface properties and never
 * build the holder themselves. Calling `initialize` again replaces the whole set at once, never
 * single fields.
 */
package com.meltero.ada.destinationmap

import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import kotlin.properties.Delegates

interface DestinationMapEnvironment {
    val configuration: Configurations.Configuration
    val contentRepositories: ContentRepositories
    val mapContentRepository: MapContentRepository
    val cachedFilterMenuRepository: CachedFilterMenuRepository
    val router: AppRouter
    val gpsUtils: GpsUtils
    val likeRepository: LikeRepository
    val userRepository: UserRepository
    val eventsRepository: EventsRepository

    companion object {
        /**
         * Backed by `Delegates.notNull`, so reading this before `initialize` has run throws
         * `IllegalStateException`. The private setter means only `initialize` can assign it.
         */
        var current: DestinationMapEnvironment by Delegates.notNull()
            private set

        /**
         * Every argument is required and non-null. The last call wins, because each call
         * overwrites the previous instance.
         */
        fun initialize(
            configuration: Configurations.Configuration,
            contentRepositories: ContentRepositories,
            mapContentRepository: MapContentRepository,
            cachedFilterMenuRepository: CachedFilterMenuRepository,
            router: AppRouter,
            gpsUtils: GpsUtils,
            likeRepository: LikeRepository,
            userRepository: UserRepository,
            eventsRepository: EventsRepository
        ) {
            DestinationMapEnvironment.current =
                DestinationMapEnvironmentImpl(
                    configuration = configuration,
                    contentRepositories = contentRepositories,
                    mapContentRepository = mapContentRepository,
                    cachedFilterMenuRepository = cachedFilterMenuRepository,
                    router = router,
                    gpsUtils = gpsUtils,
                    likeRepository = likeRepository,
                    userRepository = userRepository,
                    eventsRepository = eventsRepository
                )
        }
    }
}
