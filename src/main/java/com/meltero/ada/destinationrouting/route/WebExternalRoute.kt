/*
 * Opens a URI through the system app chooser, using the chooseApp string as the dialog title, so
 * the user picks which app views the link.
 */
package com.meltero.ada.destinationrouting.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.Route
import java.net.URI

data class WebExternalRoute(val uri: URI) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri.toString())
        // Request code 0 and the chooser wrapper are the same on every call, so
        // FLAG_UPDATE_CURRENT replaces the extras, including the wrapped URI, of an earlier
        // PendingIntent built here.
        return PendingIntent.getActivity(
            context,
            0,
            Intent.createChooser(intent, context.getString(R.string.chooseApp)),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
