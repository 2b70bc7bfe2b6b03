/*
 * Refreshes the shared ConfigurationHolder when invoked; nothing is caught here, so any exception
 * from refresh reaches the caller.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync.syncevent

import com.meltero.ada.destinationconfiguration.configuration.ConfigurationHolder

class ConfigurationRefreshingFinishSyncEvent(
    private val configurationHolder: ConfigurationHolder,
) : SuspendSyncEvent {

    override suspend operator fun invoke() {
        configurationHolder.refresh()
    }
}
