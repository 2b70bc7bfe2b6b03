/*
 * Implements the environment interface by taking each of its six dependencies as a constructor
 * property, with no logic of its own. In this code,
 * DestinationStaticContentPageEnvironment.initialize is the only place that builds one.
 */
package com.meltero.ada.destinationstaticcontentpage

import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationrouting.AppRouter
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository

class DestinationStaticContentPageEnvironmentImpl(
    override val contentRepositories: ContentRepositories,
    override val userWithBelberoRepository: UserWithBelberoRepository,
    override val configuration: Configurations.Configuration,
    override val externalServices: ExternalServices,
    override val router: AppRouter,
    override val syncObserver: SyncObserver
) : DestinationStaticContentPageEnvironment
