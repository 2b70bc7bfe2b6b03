/*
 * Builds a PendingIntent that, when sent, starts a SENDTO activity for a mailto: URI of the
 * address. Uri.fromParts escapes the address, and FLAG_IMMUTABLE stops the receiver from changing
 * the intent.
 */
package com.meltero.ada.destinationrouting.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationrouting.Route

/**
 * Opens a mail app with a message to the address.
 */
data class EmailRoute(val email: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
