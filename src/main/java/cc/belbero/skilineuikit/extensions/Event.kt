/*
 * Sends this event to each planted Timber tree that is an EventTracker.
 */
package cc.belbero.skilineuikit.extensions

import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.EventTracker
import timber.log.Timber

fun Event.track() {
	Timber.forest().filterIsInstance<EventTracker<*>>().forEach {
		it.track(this)
	}
}
