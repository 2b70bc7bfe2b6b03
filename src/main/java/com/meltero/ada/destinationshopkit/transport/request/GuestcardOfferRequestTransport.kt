/*
 * Pairs a touristcard permission id with a transport offer query; type defaults to "transport".
 */
package com.meltero.ada.destinationshopkit.transport.request

data class GuestcardOfferRequestTransport(
    val touristcardPermissionId: Int,
    val type: String = "transport",
    val typeSpecific: TransportOfferRequest
)
