/*
 * Matches the guestcard offers response, except that typeSpecific carries a list of
 * SimpleProductVariantResponse entries.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3.model

import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse

data class SimpleProductGuestcardVariantsResponseV3(
    val type: String,
    val typeSpecific: List<SimpleProductVariantResponse>
)
