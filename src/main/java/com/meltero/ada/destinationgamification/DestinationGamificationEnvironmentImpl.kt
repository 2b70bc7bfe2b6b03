/*
 * A plain holder that exposes each constructor argument as the matching environment property and
 * has no logic of its own.
 */
package com.meltero.ada.destinationgamification

import android.content.Context
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.util.GpsUtils
import com.meltero.ada.destinationgamification.v1.sync.GamificationNotCollectedEntityRepository
import com.meltero.ada.destinationgamificationapi.v2.repository.GamificationAdventureRemoteRepository
import com.meltero.ada.destinationrouting.Router
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository

/**
 * initialize creates this class, but the constructor is public, so other code can build an
 * instance directly with any adventure remote repository. Such an instance is never stored in
 * current. All properties are vals, so changing a dependency means building a new instance or
 * calling initialize again.
 */
class DestinationGamificationEnvironmentImpl(
    override val context: Context,
    override val contentRepositories: ContentRepositories,
    override val externalServices: ExternalServices,
    override val gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository,
    override val likeRepository: LikeRepository,
    override val userRepository: UserWithBelberoRepository,
    override val eventsRepository: EventsRepository,
    override val router: Router,
    override val gpsUtils: GpsUtils,
    override val configuration: Configurations.Configuration,
    override val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository,
    override val eventBus: JamesEventBus
) : DestinationGamificationEnvironment
