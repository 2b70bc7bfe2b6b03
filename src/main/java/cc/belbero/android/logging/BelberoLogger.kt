/*
 * Logger that sends every exception to Timber and also records it in Crashlytics only when
 * sendToTrackSystem is true.
 */
package cc.belbero.android.logging

import com.meltero.ada.destinationfoundationkit.util.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

object BelberoLogger : Logger {
    override fun logException(ex: Exception, sendToTrackSystem: Boolean) {
        Timber.e(ex)

        if (sendToTrackSystem) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }
}
