/*
 * Wraps ImageViewerActivity's intent for a list of image strings and a starting index in an
 * immutable PendingIntent; the index is passed on without being checked against the list size.
 */
package com.meltero.ada.destinationscreens.route

import android.app.PendingIntent
import android.content.Context

import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationscreens.imageViewer.ImageViewerActivity

data class ImagesByListRoute(
    val images: List<String>,
    val index: Int
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        return PendingIntent.getActivity(
            context, 0,
            ImageViewerActivity.create(context, images, index),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
