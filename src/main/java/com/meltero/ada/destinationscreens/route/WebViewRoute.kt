/*
 * Opens WebActivity for a uri string through an immutable PendingIntent.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationscreens.webview.WebActivity

/**
 * Not a data class, so two routes with the same uri are compared by identity, not by value.
 */
class WebViewRoute(
    private val uri: String
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context, 0,
            WebActivity.instance(context, uri, null, true),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
