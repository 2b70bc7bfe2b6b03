/*
 * Builds a PendingIntent that opens the web shop directly on the accommodation category given by
 * catId.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory

class WebShopAccommodationRoute(private val catId: Int): Route {
    override fun pendingIntent(context: Context): PendingIntent {

        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching PendingIntent and overwrites
        // its extras instead of creating another.
        return PendingIntent.getActivity(context, 0, WebShopActivity.create(context, WebShopCategory.Accommodation(catId = catId), null), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    }
}
