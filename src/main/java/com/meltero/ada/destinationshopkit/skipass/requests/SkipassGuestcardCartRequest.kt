/*
 * Wraps skipass cart requests into guestcard cart items, each tagged with a permission id and a
 * guestcard id.
 */
package com.meltero.ada.destinationshopkit.skipass.requests

data class SkipassGuestcardCartRequest(
    val cartItems: List<CartItem>
) {
    data class CartItem(
        val category: String = "skipass",
        val permissionId: Int,
        val guestcardId: Int,
        val payload: SkipassCartRequest
    )
}
