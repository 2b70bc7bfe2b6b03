/*
 * Reports screens and events to Firebase Analytics. Screen views are logged with the activity
 * class name and the screen's tracking name. Signup and login map to Firebase's standard events
 * and set the user id. Any other event is logged under its own tracking name with its data bundle.
 * Timber log calls do nothing here.
 */
package cc.belbero.android.logging

import android.app.Activity
import android.content.Context

import androidx.core.os.bundleOf

import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import com.google.firebase.analytics.FirebaseAnalytics

import timber.log.Timber

class FirebaseAnalyticsTree(
    context: Context
) : Timber.Tree(), EventTracker<Screen> {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun track(activity: Activity, screen: Screen) =
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to activity.javaClass.name,
                FirebaseAnalytics.Param.SCREEN_NAME to screen.trackingName
            )
        )

    override fun track(event: Event) {
        when (event) {
            is Event.Signup -> {
                // The user id is set even for a failed signup. The sign-up method property is set
                // only on success.
                firebaseAnalytics.setUserId(event.userId)
                if (event.success) {
                    firebaseAnalytics.setUserProperty("sign_up_method", event.method)
                }
                // The SIGN_UP event is logged whether or not the signup succeeded, with the
                // event's bundle as its parameters.
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, event.data)
            }
            is Event.Login -> {
                firebaseAnalytics.setUserId(event.userId)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, event.data)
            }
            else -> firebaseAnalytics.logEvent(event.trackingName, event.data)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
