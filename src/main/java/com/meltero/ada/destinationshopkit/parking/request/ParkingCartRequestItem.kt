/*
 * One cart line: an offer, its chosen variant, and optional personalization values.
 */
package com.meltero.ada.destinationshopkit.parking.request

import com.meltero.ada.destinationshopkit.model.PersonalizationValue

data class ParkingCartRequestItem(
    val offerId: String,
    val variantId: String,
    val personalization: List<PersonalizationValue>?,
)
