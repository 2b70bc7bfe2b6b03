/*
 * Offer request tying a touristcard permission id to simple-type specific data.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.model

data class GuestcardOfferRequestSimple(
    val touristcardPermissionId: Int,
    val type: String = "simple",
    val typeSpecific: SimpleOfferRequest
)
