/*
 * Request naming a single product id, with the same shape as SimpleOfferRequest.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleProductOfferRequest(
    val productId: String
)
