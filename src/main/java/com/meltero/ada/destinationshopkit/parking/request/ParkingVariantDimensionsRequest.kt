/*
 * Requests variant dimensions for a location and date restriction, with no further filters.
 */
package com.meltero.ada.destinationshopkit.parking.request

import com.meltero.ada.destinationshopkit.common.model.DateTimeRestriction

data class ParkingVariantDimensionsRequest(
    val locationId: String,
    val date: DateTimeRestriction,
)
