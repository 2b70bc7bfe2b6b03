/*
 * Bundles several GuestcardCartItem entries into a single object.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class GuestcardCartRequestTransport(
    val cartItems: List<GuestcardCartItem>
)
