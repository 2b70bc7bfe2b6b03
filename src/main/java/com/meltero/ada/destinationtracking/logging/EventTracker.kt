package com.meltero.ada.destinationtracking.logging

import android.app.Activity

/**
 * Facilitates event logging and tracking
 */
interface EventTracker<Screen> where Screen : Loggable, Screen : Trackable {
  /**
   * Tracks the given event.
   *
   * @param event - Event to log and track.
   */
  fun track(event: Event)

  /**
   * Tracks the given screen.
   *
   * @param activity - Current activity visible in the foreground.
   * @param screen - Screen to log and track
   */
  fun track(activity: Activity, screen: Screen)
}
