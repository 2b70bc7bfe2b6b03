/*
 * Same shape as GuestcardOfferRequestTransport, but it carries a TransportVariantDimensionsRequest
 * instead of an offer query.
 */
package com.meltero.ada.destinationshopkit.transport.request

data class GuestcardVariantDimensionsRequestTransport(
    val touristcardPermissionId: Int,
    val type: String = "transport",
    val typeSpecific: TransportVariantDimensionsRequest
)
