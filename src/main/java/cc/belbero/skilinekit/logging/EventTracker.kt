/*
 * Entry point for reporting screen views, with their Activity, and user events.
 */
package cc.belbero.skilinekit.logging

import android.app.Activity

interface EventTracker {
    fun track(activity: Activity, screen: Screen)
    fun track(event: Event)
}
