/*
 * Turns a tour id into a PendingIntent. When the tour feature is enabled, it opens TourActivity
 * with the id. Otherwise it delegates to the invalid deep link route, labelled with the id, for
 * example "Tour (t1)".
 */
package com.meltero.ada.destinationscreens.tour

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute

internal data class TourRoute(
    private val tourId: String,
    private val isTourFeatureEnabled: Boolean,
) : Route {

    override fun pendingIntent(context: Context): PendingIntent =
        if (isTourFeatureEnabled) {
            PendingIntent.getActivity(
                context,
                0,
                TourActivity.create(context, tourId),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            DestinationRoute
                .invalidDeepLink("Tour ($tourId)")
                .pendingIntent(context)
        }
}
