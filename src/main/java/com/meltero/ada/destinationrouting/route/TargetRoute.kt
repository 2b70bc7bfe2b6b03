/*
 * Wraps a URL string in a view intent and hands it out as an immutable PendingIntent that starts
 * whichever activity handles that URI.
 */
package com.meltero.ada.destinationrouting.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationrouting.Route

data class TargetRoute(val validUrl: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(validUrl))
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
