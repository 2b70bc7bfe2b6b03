/*
 * Route that opens HtmlActivity, with a title and an HTML string, through an immutable
 * PendingIntent.
 */
package com.meltero.ada.destinationscreens.html

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route

class HtmlScreenRoute(
    private val title: String,
    private val content: String,
) : Route {
    /**
     * Request code 0 with FLAG_UPDATE_CURRENT replaces the extras of a matching existing
     * PendingIntent with the latest title and content.
     */
    override fun pendingIntent(context: Context): PendingIntent =
        PendingIntent.getActivity(
            context,
            0,
            HtmlActivity.createIntent(context, title, content),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
}
