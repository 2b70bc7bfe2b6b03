/*
 * One cart entry grouping simple-product cart requests under a permission id.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class GuestcardCartItem(
    val category: String = "simple",
    val permissionId: Int,
    val payload: List<SimpleProductCartRequest>
)
