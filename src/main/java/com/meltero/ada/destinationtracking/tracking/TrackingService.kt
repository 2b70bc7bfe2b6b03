/*
 * Contract for external services that accept Trackable events to record.
 */
package com.meltero.ada.destinationtracking.tracking

import com.meltero.ada.destinationtracking.logging.Trackable

interface TrackingService : ExternalService {

    fun track(trackable: Trackable)

}
