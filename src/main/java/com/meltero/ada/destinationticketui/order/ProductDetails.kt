/*
 * Lookup result: product ID, info-link flag and optional image URL.
 */
package com.meltero.ada.destinationticketui.order

data class ProductDetails(
    val productId: String,
    val showProductInfoLink: Boolean,
    val image: String?
)
