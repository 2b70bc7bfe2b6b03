/*
 * Pairs a type string with a single SimpleProductOfferResponse as the typeSpecific payload of a
 * guestcard offer.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3.model

import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse

data class SimpleProductGuestcardOffersResponseV3(
    val type: String,
    val typeSpecific: SimpleProductOfferResponse
)
