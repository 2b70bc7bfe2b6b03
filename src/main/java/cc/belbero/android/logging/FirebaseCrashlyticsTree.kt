/*
 * Timber tree that writes each log line into Crashlytics' custom log, so the lines travel with
 * crash reports. As an EventTracker, it sends events and screens through the same log method. It
 * also sets the Crashlytics user id from sign-up or sign-in events.
 */
package cc.belbero.android.logging

import android.app.Activity

import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilinekit.logging.EventTracker
import cc.belbero.skilinekit.logging.LogLevel
import cc.belbero.skilinekit.logging.Screen

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class FirebaseCrashlyticsTree : Timber.Tree(), EventTracker {

    private val crashlytics = FirebaseCrashlytics.getInstance()

    /**
     * The throwable is ignored. A priority that maps to ERROR, with tag Net and message timeout,
     * gives E/Net:/timeout, and with no tag it gives E:/timeout.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val logString = buildString {
            append(LogLevel.from(priority).asString())

            if (tag != null) {
                append("/$tag")
            }

            append(":/").append(message)
        }
        crashlytics.log(logString)
    }

    override fun track(event: Event) {
        if (event is Event.SignUp) {
            // A null userId leaves any user id set earlier unchanged.
            event.userId?.let { crashlytics.setUserId(it) }
        } else if (event is Event.SignIn) {
            event.userId?.let { crashlytics.setUserId(it) }
        }
        log(priority = event.logLevel.rawValue, tag = event.logTag, message = event.logMessage, t = null)
    }

    override fun track(activity: Activity, screen: Screen) {
        log(priority = screen.logLevel.rawValue, tag = screen.logTag, message = screen.logMessage, t = null)
    }
}

/**
 * One-letter codes in the style of logcat, and the when must cover every LogLevel.
 */
fun LogLevel.asString() =
    when (this) {
        LogLevel.VERBOSE -> "V"
        LogLevel.DEBUG -> "D"
        LogLevel.INFO -> "I"
        LogLevel.WARN -> "W"
        LogLevel.ERROR -> "E"
        LogLevel.ASSERT -> "A"
    }
