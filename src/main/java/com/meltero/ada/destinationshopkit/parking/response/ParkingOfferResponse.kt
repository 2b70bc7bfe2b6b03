/*
 * Carries a list of parking offers plus a personalization attribute list that may be null.
 */
package com.meltero.ada.destinationshopkit.parking.response

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.parking.model.ParkingOffer

data class ParkingOfferResponse(
    val offers: List<ParkingOffer>,
    val personalization: List<PersonalizationAttribute>?,
)
