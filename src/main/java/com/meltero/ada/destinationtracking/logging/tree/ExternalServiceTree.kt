/*
 * Forwards tracked events and screens to the tracking service, while ordinary Timber logging keeps
 * the Logcat behaviour inherited from Timber.DebugTree. The constructor-supplied service receives
 * every tracked item.
 */
package com.meltero.ada.destinationtracking.logging.tree

import android.app.Activity
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import com.meltero.ada.destinationtracking.logging.Trackable
import com.meltero.ada.destinationtracking.tracking.TrackingService
import timber.log.Timber

class ExternalServiceTree(private val trackingService: TrackingService): Timber.DebugTree(), EventTracker<Screen> {
    override fun track(event: Event) {
        // The cast requires every event to implement Trackable; any event that does not will throw
        // ClassCastException here.
        trackingService.track((event as Trackable))
    }

    override fun track(activity: Activity, screen: Screen) {
        // Screens are subject to the same Trackable requirement as events.
        trackingService.track(screen as Trackable)
    }
}
