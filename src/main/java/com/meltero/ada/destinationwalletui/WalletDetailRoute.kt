/*
 * Builds the PendingIntent that opens one order item from the wallet, sending it either to the web
 * shop or to the wallet detail screen depending on the ticket text it was given.
 */
package com.meltero.ada.destinationwalletui

import android.app.PendingIntent
import android.content.Context
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwalletui.screens.WalletDetailActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory

class WalletDetailRoute(
    val orderId: String,
    val orderItemId: String,
    private val ticketDetails: String?,
    private val ticketName: String?,
    private val isOrderCompleted: Boolean
) : Route {
    override fun pendingIntent(context: Context): PendingIntent {

        // VVT day tickets open in the web shop instead of the wallet detail screen
        val containsVvtTickets = ticketDetails != null && ticketDetails.lowercase().contains("vvt tages-ticket")
                || ticketName != null && ticketName.lowercase().contains("vvt tages-ticket")

        // Each of the two fields is lowercased and searched for the phrase anywhere inside it, so
        // any casing matches, and a null field counts as no match.
        val intent = if (containsVvtTickets) {
            WebShopActivity.create(context, WebShopCategory.VvtTicket(orderItemId), null)
        } else {
            WalletDetailActivity.create(context, orderId, orderItemId, isOrderCompleted)
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, intents that differ only in extras map to
        // one PendingIntent whose extras are replaced by the latest call, while FLAG_IMMUTABLE
        // stops receivers from changing the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
