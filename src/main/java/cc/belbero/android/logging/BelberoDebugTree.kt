/*
 * Debug Timber tree that also acts as an EventTracker, writing each tracked event or screen as a
 * log line at its own level.
 */
package cc.belbero.android.logging

import android.app.Activity

import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilinekit.logging.EventTracker
import cc.belbero.skilinekit.logging.Screen

import timber.log.Timber

class BelberoDebugTree : Timber.DebugTree(), EventTracker {
    override fun track(event: Event) {
        // The event's tag is put into the message text, not passed as the Timber tag.
        log(event.logLevel.rawValue, "${event.logTag} ${event.logMessage}")
    }

    override fun track(activity: Activity, screen: Screen) {
        log(screen.logLevel.rawValue, "${screen.logTag} ${screen.logMessage}", null)
    }
}
