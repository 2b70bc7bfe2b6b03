/*
 * Holds a type string together with its type-specific transport offer response.
 */
package com.meltero.ada.destinationshopkit.transport.v3.model

import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse

data class TransportGuestcardOffersResponseV3(
    val type: String,
    val typeSpecific: TransportOfferResponse,
)
