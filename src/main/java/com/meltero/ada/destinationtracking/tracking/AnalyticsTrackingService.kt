/*
 * Sends trackable events to Firebase Analytics, with collection set from configuration at
 * construction. enable and disable change collection at runtime only when configuration allowed
 * analytics, while track always logs and leaves suppression to that collection flag.
 */
package com.meltero.ada.destinationtracking.tracking

import android.content.Context
import com.meltero.ada.destinationtracking.TrackingConfiguration
import com.meltero.ada.destinationtracking.logging.Trackable
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTrackingService(context: Context, configuration: TrackingConfiguration) : TrackingService,
    ToggleableService {
    private val enabledInConfig = configuration.isAnalyticsEnabled
    private val firebaseAnalytics =
        FirebaseAnalytics.getInstance(context).apply { setAnalyticsCollectionEnabled(enabledInConfig) }

    override fun enable() {
        if (!enabledInConfig) return
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)
    }

    override fun disable() {
        if (!enabledInConfig) return
        firebaseAnalytics.setAnalyticsCollectionEnabled(false)
    }

    override fun track(trackable: Trackable) {
        // The trackable's tracking name becomes the event name and its data the event parameters.
        firebaseAnalytics.logEvent(
            trackable.trackingName,
            trackable.data
        )
    }
}
