/*
 * Holds the gamification module's shared dependencies behind a single static instance. A host
 * calls initialize with its collaborators, which builds an Impl and stores it in current, and
 * other code then reads the dependencies through current. Reading current before initialize has
 * run throws IllegalStateException from the notNull delegate. Each later call to initialize
 * replaces the stored instance.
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
import kotlin.properties.Delegates

interface DestinationGamificationEnvironment {

    val context: Context
    val contentRepositories: ContentRepositories
    val externalServices: ExternalServices
    val gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository
    val likeRepository: LikeRepository
    val userRepository: UserWithBelberoRepository
    val eventsRepository: EventsRepository
    val router: Router
    val gpsUtils: GpsUtils
    val configuration: Configurations.Configuration
    val gamificationAdventureRemoteRepository: GamificationAdventureRemoteRepository
    val eventBus: JamesEventBus

    companion object {
        /**
         * The setter is private, so only initialize can assign this property. Callers that cached
         * an earlier value keep the old instance after a re-initialize.
         */
        var current: DestinationGamificationEnvironment by Delegates.notNull()
            private set

        /**
         * Every interface property has a matching parameter except
         * gamificationAdventureRemoteRepository, which callers cannot supply.
         */
        fun initialize(
            context: Context,
            contentRepositories: ContentRepositories,
            externalServices: ExternalServices,
            gamificationNotCollectedEntityRepository: GamificationNotCollectedEntityRepository,
            likeRepository: LikeRepository,
            userRepository: UserWithBelberoRepository,
            eventsRepository: EventsRepository,
            router: Router,
            gpsUtils: GpsUtils,
            configuration: Configurations.Configuration,
            eventBus: JamesEventBus
        ) {
            // The adventure remote repository is not passed in. A new
            // GamificationAdventureRemoteRepository is built on every initialize call, so
            // re-initializing also discards the previous one.
            current = DestinationGamificationEnvironmentImpl(
                context = context,
                contentRepositories = contentRepositories,
                externalServices = externalServices,
                gamificationNotCollectedEntityRepository = gamificationNotCollectedEntityRepository,
                likeRepository = likeRepository,
                userRepository = userRepository,
                eventsRepository = eventsRepository,
                router = router,
                gpsUtils = gpsUtils,
                configuration = configuration,
                gamificationAdventureRemoteRepository = GamificationAdventureRemoteRepository(),
                eventBus = eventBus
            )
        }
    }
}
