/*
 * Sends a page event for one screen to ExternalServices while the observed lifecycle owner is
 * resumed. It resends on every resume and whenever pageEventData changes during resume. One
 * Event.Page is reused, and its screenName is overwritten from the current data.
 */
package com.meltero.ada.destinationtracking.tracking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.meltero.ada.destinationtracking.logging.Event

class ScreenAnalyticsTracker (
    screenClassName: String,
    private val externalTrackers: ExternalServices
) : DefaultLifecycleObserver {

    private var isResumed = false

    /**
     * Setting an equal value is ignored. A new value is tracked at once only when resumed,
     * otherwise on the next onResume, and null stops resumes from sending anything.
     */
    var pageEventData: PageEventData? = null
        set(value) {
            if (field == value) { return }
            field = value
            value?.let {
                if (isResumed) {
                    trackEvent(it)
                }
            }
        }

    /**
     * Built once from the constructor's class name and mutated on each send.
     */
    private val pageEvent = Event.Page(screenClassName)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        isResumed = true
        pageEventData?.let { trackEvent(it) }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        isResumed = false
    }

    // -- Private

    private fun trackEvent(eventData: PageEventData) {
        eventData.fillInPageEvent(pageEvent)
        externalTrackers.track(pageEvent)
    }

    // -- Public

    data class PageEventData(private val screenName: String? = null) {
        fun fillInPageEvent(pageEvent: Event.Page) {
            pageEvent.screenName = screenName
        }
    }

}
