/*
 * Plain value holder that backs `DestinationMapEnvironment`: `initialize` passes each argument to
 * the matching constructor property and stores the result as `current`.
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

/**
 * Has no behaviour of its own. Every property is a read-only reference fixed at construction, so
 * changing a dependency means building a new instance through `initialize`.
 */
class DestinationMapEnvironmentImpl(
    override val configuration: Configurations.Configuration,
    override val contentRepositories: ContentRepositories,
    override val mapContentRepository: MapContentRepository,
    override val cachedFilterMenuRepository: CachedFilterMenuRepository,
    override val router: AppRouter,
    override val gpsUtils: GpsUtils,
    override val likeRepository: LikeRepository,
    override val userRepository: UserRepository,
    override val eventsRepository: EventsRepository
) : DestinationMapEnvironment
