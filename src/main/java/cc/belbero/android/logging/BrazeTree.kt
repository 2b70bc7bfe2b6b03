/*
 * Sends tracked events to Braze as custom events. Screen tracking and Timber log calls do nothing
 * here.
 */
package cc.belbero.android.logging

import android.app.Activity
import android.content.Context

import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties

import timber.log.Timber

class BrazeTree(context: Context) : Timber.Tree(), EventTracker<Screen> {
    private val braze = Braze.getInstance(context)

    override fun track(activity: Activity, screen: Screen) {
    }

    override fun track(event: Event) {
        // Only events flagged for Braze go further.
        if (!event.trackViaBraze) return

        // A successful signup only sets a user attribute and logs no event. A failed signup falls
        // through to the custom-event branch.
        if (event is Event.Signup && event.success) {
            braze.currentUser?.setCustomUserAttribute("signup", "belbero_android")
        } else {
            val properties = BrazeProperties()
            // Every bundle value is read with getString, so a non-String value comes through as
            // null.
            event.data.keySet().forEach {
                properties.addProperty(it, event.data.getString(it))
            }

            braze.logCustomEvent("sl.${event.trackingName}", properties)
        }
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    }
}
