/*
 * Logs every exception through Timber. When the caller asks, it also records the exception as a
 * non-fatal report in Firebase Crashlytics.
 */
package com.meltero.ada.destinationtracking

import com.meltero.ada.destinationfoundationkit.util.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object FirebaseCrashlyticsLogger : Logger {
    override fun logException(ex: Exception, sendToTrackSystem: Boolean) {
        Timber.e(ex)
        if (sendToTrackSystem) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
