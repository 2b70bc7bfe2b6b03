/*
 * Models a cart as a list of items, each identified only by a string id.
 */
package com.meltero.ada.destinationshopkit.skipass.v5.models

data class RemoteCartV5(
    val cartItems: List<CartItem>
) {
    data class CartItem(
        val id: String
    )
}
