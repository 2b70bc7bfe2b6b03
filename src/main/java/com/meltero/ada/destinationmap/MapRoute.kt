/*
 * Routes to the map screen by building a MapActivity intent for the map and optional filter cache
 * id, then wrapping it in an immutable PendingIntent. Assigning flags replaces any flags that
 * create put on the intent.
 */
package com.meltero.ada.destinationmap

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import java.util.UUID

data class MapRoute(
    val mapIdentifier: ContentIdentifier.MapIdentifier,
    val filterCacheId: UUID? = null
) : Route {

    override fun pendingIntent(context: Context): PendingIntent {
        return MapActivity.create(context, mapIdentifier, filterCacheId).run {
            // To keep only one MapActivity instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent
            // takes this intent's extras instead of keeping its old ones.
            PendingIntent.getActivity(
                context,
                0,
                this,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
