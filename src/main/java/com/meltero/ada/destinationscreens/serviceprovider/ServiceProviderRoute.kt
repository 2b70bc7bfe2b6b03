/*
 * Lets routing code open the service provider screen through an immutable PendingIntent.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.meltero.ada.destinationrouting.Route

@Keep
data class ServiceProviderRoute(
    private val productIdentifier: String
) : Route {

    override fun pendingIntent(context: Context): PendingIntent =
        ServiceProviderActivity.create(context, productIdentifier).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.let { intent ->
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
}
