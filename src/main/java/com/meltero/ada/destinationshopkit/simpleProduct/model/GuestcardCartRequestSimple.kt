/*
 * Outer cart request that only wraps a list of guestcard cart items.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class GuestcardCartRequestSimple(
    val cartItems: List<GuestcardCartItem>
)
