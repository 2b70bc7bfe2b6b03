/*
 * Holds only the product id for the type-specific part of an offer request.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class SimpleOfferRequest(
    val productId: String
)
