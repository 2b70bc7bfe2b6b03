/*
 * Builds a pending intent that asks the system to view the video's address as any video type, with
 * the address converted from java.net.URI to an Android Uri.
 */
package com.meltero.ada.destinationrouting.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationrouting.Route
import java.net.URI

/**
 * Opens the video in an app that plays it.
 */
data class VideoRoute(val uri: URI) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uri.toString()), "video/*")
        // Request code 0 and FLAG_UPDATE_CURRENT reuse an existing pending intent only when its
        // intent is equal, data included, and FLAG_IMMUTABLE keeps receivers from changing it.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
