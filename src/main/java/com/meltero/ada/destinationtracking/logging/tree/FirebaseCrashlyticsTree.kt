/*
 * Timber tree that sends INFO-and-above messages to Crashlytics as breadcrumb logs, each prefixed
 * with a priority letter and tag. Tracked events and screens are logged the same way, and signup
 * and login events also set the Crashlytics user id when one is present.
 */
package com.meltero.ada.destinationtracking.logging.tree

import android.app.Activity
import android.util.Log
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class FirebaseCrashlyticsTree : Timber.Tree(), EventTracker<Screen> {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * WARN, tag "Net" and message "timeout" give "W/Net:/timeout"; without a tag the result is
     * "W:/timeout".
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logPriority = getPriorityString(priority)
        val logMessage = StringBuilder().apply {
            append(logPriority)
            tag?.let { append("/${it}") }
            append(":/$message")
        }.toString()
        crashlytics.log(logMessage)
    }

    override fun track(event: Event) {
        // Only Signup and Login events set the user id, and only when it is non-null; every event
        // is logged afterwards.
        when (event) {
            is Event.Signup -> {
                event.userId?.let {
                    crashlytics.setUserId(it)
                }
            }
            is Event.Login -> {
                event.userId?.let {
                    crashlytics.setUserId(it)
                }
            }
            else -> { }
        }
        log(event.logLevel, event.logTag, event.logMessage)
    }

    override fun track(activity: Activity, screen: Screen) {
        log(screen.logLevel, screen.logTag, screen.logMessage)
    }

    /**
     * Timber consults this check first, so VERBOSE and DEBUG messages never reach Crashlytics.
     */
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.INFO
    }

    /**
     * An unknown priority maps to an empty letter, producing lines such as "/Net:/timeout".
     */
    private fun getPriorityString(priority: Int): String {
        return when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> ""
        }
    }
}
