/*
 * Route for a deep link that cannot be resolved; asking for its pending intent logs a
 * NotImplementedError and then throws it.
 */
package com.meltero.ada.destinationrouting

import android.app.PendingIntent
import android.content.Context
import timber.log.Timber

data class InvalidDeepLinkRoute(val link: String) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val error = NotImplementedError("Can't create a valid deep link for $link")
        Timber.e(error)
        throw error
    }
}
