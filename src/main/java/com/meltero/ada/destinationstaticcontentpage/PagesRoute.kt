/*
 * Turns a pages deep-link target into a PendingIntent that opens the static content page screen.
 */
package com.meltero.ada.destinationstaticcontentpage

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute

data class PagesRoute(
    val contentIdentifier: ContentIdentifier
) : Route {
    /**
     * Only an IdOrSlug identifier opens StaticContentPageActivity with its id; every other kind
     * falls back to the invalid deep link route. The fixed request code 0 with FLAG_UPDATE_CURRENT
     * makes later links replace the pending intent's extras.
     */
    override fun pendingIntent(context: Context): PendingIntent =
        when (contentIdentifier) {
            is ContentIdentifier.IdOrSlug ->
                PendingIntent.getActivity(
                    context,
                    0,
                    StaticContentPageActivity.create(context, contentIdentifier.id),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            else ->
                DestinationRoute.invalidDeepLink("Pages ($contentIdentifier)").pendingIntent(context)
        }
}
