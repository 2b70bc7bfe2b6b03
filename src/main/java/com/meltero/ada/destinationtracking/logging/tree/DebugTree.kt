/*
 * Timber debug tree that also accepts tracked events and screens, turning each into a "[tag]
 * message" line written at the item's own log level through Timber's normal Logcat output.
 */
package com.meltero.ada.destinationtracking.logging.tree

import android.app.Activity
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import timber.log.Timber

class DebugTree: Timber.DebugTree(), EventTracker<Screen> {

    override fun track(event: Event) {
        log(event.logLevel, "[${event.logTag}] ${event.logMessage}")
    }

    override fun track(activity: Activity, screen: Screen) {
        log(screen.logLevel, "[${screen.logTag}] ${screen.logMessage}", null)
    }
}
