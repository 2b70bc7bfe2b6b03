/*
 * Holds one process-wide environment with the external services and log data preparator.
 * initialize must run before any code reads current.
 */
package com.meltero.ada.destinationtracking

import com.meltero.ada.destinationfoundationkit.logs.LogDataPreparator
import com.meltero.ada.destinationtracking.tracking.ExternalServices

class DestinationTrackingEnvironment private constructor(
    internal val externalServices: ExternalServices,
    val logDataPreparator: LogDataPreparator
) {
    companion object {
        /**
         * Reading this before initialize throws UninitializedPropertyAccessException. Each later
         * initialize call replaces the previous instance.
         */
        lateinit var current: DestinationTrackingEnvironment

        fun initialize(
            externalServices: ExternalServices,
            logDataPreparator: LogDataPreparator
        ) {
            current = DestinationTrackingEnvironment(externalServices, logDataPreparator)
        }
    }
}
