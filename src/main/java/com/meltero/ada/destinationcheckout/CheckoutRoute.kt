/*
 * Turns a checkout destination into a PendingIntent that opens CheckoutActivity, replacing a null
 * order id with the activity's default.
 */
package com.meltero.ada.destinationcheckout

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.meltero.ada.destinationrouting.Route

data class CheckoutRoute(
    val productId: String? = null,
    val orderId: String? = null,
) : Route {
    override fun pendingIntent(context: Context): PendingIntent {
        val intent = CheckoutActivity.create(
            context = context,
            productId = productId,
            orderId = orderId ?: CheckoutActivity.DEFAULT_ORDER_ID,
        ).apply {
            // If CheckoutActivity is already on top of its task, the existing instance receives
            // this Intent and no new one is created.
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Request code 0 and the same target component make every such PendingIntent match one
        // another, so FLAG_UPDATE_CURRENT swaps in the extras of the latest route. FLAG_IMMUTABLE
        // stops the sender from altering the Intent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT.or(
                PendingIntent.FLAG_IMMUTABLE,
            ),
        )
    }
}
