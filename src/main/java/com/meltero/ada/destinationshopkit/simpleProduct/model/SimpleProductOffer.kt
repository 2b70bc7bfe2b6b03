package com.meltero.ada.destinationshopkit.simpleProduct.model

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import java.util.Date

/**
 * A simple-product offer with an expiry date, its variants and optional personalization
 * attributes. The personalization list can be null.
 */
data class SimpleProductOffer (
    val offerId: String,
    val validUntil: Date,
    val variants: List<SimpleProductOfferVariant>,
    val personalization: List<PersonalizationAttribute>?
)
