/*
 * Builds a PendingIntent that, when sent, opens the dialer on a tel: URI of the number without
 * placing the call. Uri.fromParts escapes the number, and FLAG_IMMUTABLE keeps the intent
 * unchanged.
 */
package com.meltero.ada.destinationrouting.route

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.meltero.ada.destinationrouting.Route

/**
 * Opens the dialer with the number.
 */
data class TelephoneRoute(val number: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
