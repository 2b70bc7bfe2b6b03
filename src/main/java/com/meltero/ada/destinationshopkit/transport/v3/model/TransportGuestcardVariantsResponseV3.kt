/*
 * Holds a type string together with its type-specific transport variant dimension response.
 */
package com.meltero.ada.destinationshopkit.transport.v3.model

import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

data class TransportGuestcardVariantsResponseV3(
    val type: String,
    val typeSpecific: TransportVariantDimensionResponse,
)
