/*
 * Provides the concrete holder behind DestinationScreensEnvironment, a class whose constructor
 * takes each dependency and exposes it unchanged as the matching interface property.
 * DestinationScreensEnvironment.initialize builds it with named arguments and stores it in
 * current, where callers reach it through the interface type.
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

/**
 * Internal visibility keeps other modules from constructing it directly. Each property is fixed at
 * construction, so changing any dependency means building a new instance through initialize. The
 * trailing comma after the last parameter lets new dependencies be appended without editing the
 * line before.
 */
internal class DestinationScreensEnvironmentImpl(
    override val contentRepositories: ContentRepositories,
    override val syncingLikeRepository: SyncingLikeRepository,
    override val userWithBelberoRepository: UserWithBelberoRepository,
    override val configuration: Configurations.Configuration,
    override val eventsRepository: RoomEventsRepository,
    override val externalServices: ExternalServices,
    override val router: AppRouter,
    override val locationTracker: GoogleLocationTracker,
    override val eventsSync: EventsSync,
    override val storyFilterRepository: StoryFilterRepository,
    override val belberoUserRepository: UserRepository,
    override val filePaths: FilePaths,
    override val permissionManager: PermissionManager,
    override val versionName: String,
    override val syncObserver: SyncObserver,
    override val explainersDataStore: ExplainersDataStore,
) : DestinationScreensEnvironment
