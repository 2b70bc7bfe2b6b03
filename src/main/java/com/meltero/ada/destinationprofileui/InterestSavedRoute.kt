/*
 * Route that opens the saved list screen through an immutable PendingIntent, reusing the screen if
 * it is already on top instead of stacking a copy.
 */
package com.meltero.ada.destinationprofileui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationprofileui.screens.savedlist.SavedListActivity
import com.meltero.ada.destinationrouting.Route

object InterestSavedRoute : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SavedListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching pending intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
