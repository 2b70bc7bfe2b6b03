/*
 * Body for the guest-card cart call: each item pairs a category and permission id with a
 * local-events payload.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest

data class GuestCardCartRequestV3(
    val cartItems: List<CartItem>
) {
    data class CartItem(
        val category: String,
        val permissionId: Int,
        val payload: LocalEventsCartRequest
    )
}
