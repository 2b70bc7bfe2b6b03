/*
 * Holds an offer query: a location, a date restriction, and optional per-person variant filters.
 */
package com.meltero.ada.destinationshopkit.parking.request

import com.meltero.ada.destinationshopkit.common.model.DateTimeRestriction

data class ParkingOfferRequest(
    val locationId: String,
    val date: DateTimeRestriction,
    val persons: List<ParkingOfferVariantFilter>?,
) {
    /**
     * Each filter dimension is nullable and may be omitted.
     */
    data class ParkingOfferVariantFilter(
        val rentalPeriod: String?,
        val category: String?,
        val zone: String?,
    )
}
