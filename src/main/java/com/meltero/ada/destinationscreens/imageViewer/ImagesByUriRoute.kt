/*
 * Turns an image URI into a PendingIntent that opens the image viewer on that single image at page
 * 0.
 */
package com.meltero.ada.destinationscreens.imageViewer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationrouting.Route
import java.net.URI

data class ImagesByUriRoute(
    val uri: URI
) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        // Request code 0 makes every such route share one PendingIntent slot, and
        // FLAG_UPDATE_CURRENT replaces the stored extras with this URI.
        return PendingIntent.getActivity(
            context,
            0,
            ImageViewerActivity.create(context, listOf(uri.toString()), 0).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
