/*
 * Navigation target that builds its own PendingIntent; the graph id and title resource default to
 * null.
 */
package com.meltero.ada.destinationrouting

import android.app.PendingIntent
import android.content.Context

interface Route {
    val navGraphId: Int? get() = null
    val titleRes: Int? get() = null

    fun pendingIntent(context: Context): PendingIntent
}
