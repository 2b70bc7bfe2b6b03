/*
 * Body of the V2 guestcard cart POST, in which each item tags a local events payload with a
 * category and a permission id.
 */
package com.meltero.ada.destinationshopkit.guestcard.v2

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest

data class GuestCardCartRequestV2(
    val cartItems: List<CartItem>
) {
    data class CartItem(
        val category: String,
        val permissionId: String,
        val payload: LocalEventsCartRequest
    )
}
