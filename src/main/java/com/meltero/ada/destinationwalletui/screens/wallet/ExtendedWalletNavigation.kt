/*
 * A closed set of navigation events for the extended wallet view, where each case carries just the
 * ids or content its destination needs, so a when over them can be exhaustive.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import com.meltero.ada.destinationcontentkit.serialization.RichTextDocument
import com.meltero.ada.destinationshopkit.common.model.OrderItem

sealed class ExtendedWalletNavigation {
    data class OnAssignKeycards(
        val orderId: String,
        val orderItemId: String
    ) : ExtendedWalletNavigation()

    data class OnBusinessHours(
        val businessHoursIds: List<String>
    ) : ExtendedWalletNavigation()

    data class OnDescriptionDetails(
        val fullDescription: RichTextDocument
    ) : ExtendedWalletNavigation()

    data class OnDischargeBalance(
        val orderId: String,
        val orderItemId: String
    ) : ExtendedWalletNavigation()

    /**
     * Unlike its sibling cases, this one passes the whole OrderItem rather than an item id.
     */
    data class OnEditBooking(
        val orderId: String,
        val orderItem: OrderItem
    ) : ExtendedWalletNavigation()

    data class OnTicketInfoDetails(
        val orderId: String,
        val orderItemId: String
    ) : ExtendedWalletNavigation()
}
