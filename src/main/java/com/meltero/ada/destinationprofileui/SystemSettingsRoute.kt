/*
 * Route that opens the settings screen through an immutable PendingIntent; single-top means an
 * instance already on top receives the intent instead of a new copy being started.
 */
package com.meltero.ada.destinationprofileui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationprofileui.navigation.SettingsActivity
import com.meltero.ada.destinationrouting.Route

object SystemSettingsRoute : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, SettingsActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
