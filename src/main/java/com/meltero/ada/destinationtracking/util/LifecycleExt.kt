/*
 * Each call creates a ScreenAnalyticsTracker and registers it as an observer of a lifecycle. Page
 * data is supplied either once, up front, or through a caller mapper on every LiveData emission.
 */
package com.meltero.ada.destinationtracking.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationtracking.tracking.ExternalServices
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker

fun <T> LifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(screenClassName: String, externalTrackers: ExternalServices, liveData: LiveData<T>, mapper: (ScreenAnalyticsTracker, T) -> Unit) {
    val pageEventTracker = ScreenAnalyticsTracker(screenClassName, externalTrackers)
    lifecycle.addObserver(pageEventTracker)
    // LiveData observation is bound to this owner, so the mapper runs only while the owner is at
    // least started and stops at destroy.
    liveData.observe(this) { mapper(pageEventTracker, it) }
}

fun Lifecycle.registerScreenAnalyticsTrackerWithStaticData(screenClassName: String, pageEventData: ScreenAnalyticsTracker.PageEventData, externalTrackers: ExternalServices = DestinationTrackingEnvironment.current.externalServices) {
    val pageEventTracker = ScreenAnalyticsTracker(screenClassName, externalTrackers)
    addObserver(pageEventTracker)
    // This is assigned after addObserver, which synchronously replays events up to the current
    // state, so events delivered during registration come before this data.
    pageEventTracker.pageEventData = pageEventData
}
