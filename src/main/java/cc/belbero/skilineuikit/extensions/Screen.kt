/*
 * Reports this screen, with its activity, to each planted Timber tree that is an EventTracker.
 */
package cc.belbero.skilineuikit.extensions

import android.app.Activity
import com.meltero.ada.destinationtracking.logging.EventTracker
import com.meltero.ada.destinationtracking.logging.Screen
import timber.log.Timber

fun Screen.track(activity: Activity) {
	Timber.forest()
		.filterIsInstance<EventTracker<Screen>>()
		.forEach {
			it.track(activity, this)
		}
}
