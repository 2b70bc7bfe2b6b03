/*
 * Defines the shared dependencies that the screens module reads through one process-wide instance.
 * An app-level caller passes every dependency to initialize, which wraps them in
 * DestinationScreensEnvironmentImpl and stores the result in current. Code then reads current to
 * reach repositories, routing, tracking and configuration. initialize must run before the first
 * read of current, because the notNull delegate throws IllegalStateException until the property
 * has been assigned.
 */
package com.meltero.ada.destinationscreens

import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationapikit.repository.RoomEventsRepository
import com.meltero.ada.destinationapikit.repository.SyncingLikeRepository
import com.meltero.ada.destinationapikit.sync.EventsSync
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationfoundationkit.storage.ExplainersDataStore
import com.meltero.ada.destinationfoundationkit.util.GoogleLocationTracker
import com.meltero.ada.destinationfoundationkit.util.PermissionManager
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationtracking.logging.tree.FilePaths
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import kotlin.properties.Delegates

/**
 * Every member is a read-only property with no default getter, so an implementation has to supply
 * all of them.
 */
interface DestinationScreensEnvironment {
    /**
     * Returns the configuration.
     */
    val configuration: Configurations.Configuration

    val contentRepositories: ContentRepositories

    val syncingLikeRepository: SyncingLikeRepository

    /**
     * Returns the external services.
     */
    val externalServices: ExternalServices

    /**
     * Routing central place.
     */
    val router: AppRouter

    /*
    * Location tracker instance
    * */
    val locationTracker: GoogleLocationTracker

    val eventsSync: EventsSync
    val eventsRepository: RoomEventsRepository

    val storyFilterRepository: StoryFilterRepository

    val userWithBelberoRepository: UserWithBelberoRepository

    val belberoUserRepository: UserRepository
    val filePaths: FilePaths
    val permissionManager: PermissionManager
    /**
     * versionName is a plain String that is passed through unchanged, and no format is enforced
     * here.
     */
    val versionName: String
    val syncObserver: SyncObserver
    val explainersDataStore: ExplainersDataStore

    companion object {
        /**
         * Delegates.notNull throws IllegalStateException on any read before assignment, and the
         * private setter means that code outside the companion can only assign it by calling
         * initialize.
         */
        var current: DestinationScreensEnvironment by Delegates.notNull()
            private set

        /**
         * The parameter order differs from the property order above, but the arguments below are
         * passed by name, so reordering either list does not mismatch values.
         */
        fun initialize(
            contentRepositories: ContentRepositories,
            syncingLikeRepository: SyncingLikeRepository,
            userWithBelberoRepository: UserWithBelberoRepository,
            configuration: Configurations.Configuration,
            eventsRepository: RoomEventsRepository,
            externalServices: ExternalServices,
            router: AppRouter,
            locationTracker: GoogleLocationTracker,
            eventsSync: EventsSync,
            storyFilterRepository: StoryFilterRepository,
            belberoUserRepository: UserRepository,
            filePaths: FilePaths,
            permissionManager: PermissionManager,
            versionName: String,
            syncObserver: SyncObserver,
            explainersDataStore: ExplainersDataStore
        ) {
            // Each call builds a fresh instance and nothing checks for an earlier one, so calling
            // it again replaces the whole set, while references read before that keep the old
            // dependencies.
            current = DestinationScreensEnvironmentImpl(
                contentRepositories = contentRepositories,
                syncingLikeRepository = syncingLikeRepository,
                userWithBelberoRepository = userWithBelberoRepository,
                configuration = configuration,
                eventsRepository = eventsRepository,
                externalServices = externalServices,
                router = router,
                locationTracker = locationTracker,
                eventsSync = eventsSync,
                storyFilterRepository = storyFilterRepository,
                belberoUserRepository = belberoUserRepository,
                filePaths = filePaths,
                permissionManager = permissionManager,
                versionName = versionName,
                syncObserver = syncObserver,
                explainersDataStore = explainersDataStore
            )
        }
    }
}
