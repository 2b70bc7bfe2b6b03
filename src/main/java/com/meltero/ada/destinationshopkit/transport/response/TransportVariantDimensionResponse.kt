package com.meltero.ada.destinationshopkit.transport.response

import com.meltero.ada.destinationshopkit.transport.model.TransportAgeRestriction
import com.meltero.ada.destinationshopkit.transport.model.TransportMediaRestriction
import com.meltero.ada.destinationshopkit.transport.model.TransportReductionRestriction
import com.meltero.ada.destinationshopkit.transport.model.TransportSeatRestriction
import com.meltero.ada.destinationshopkit.transport.model.TransportTimeRestriction

/**
 * Provides the available value ranges
 */
data class TransportVariantDimensionResponse(
    val ageRestrictions: List<TransportAgeRestriction>,
    val mediaRestrictions: List<TransportMediaRestriction>,
    val reductionRestrictions: List<TransportReductionRestriction>,
    val seatRestrictions: List<TransportSeatRestriction>,
    val validityRestrictions: List<TransportTimeRestriction>
)
