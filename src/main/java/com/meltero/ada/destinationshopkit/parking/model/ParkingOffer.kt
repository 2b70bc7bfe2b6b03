/*
 * Describes a parking offer with an expiry date, its purchasable variants and optional
 * personalization attributes.
 */
package com.meltero.ada.destinationshopkit.parking.model

import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import java.util.Date

data class ParkingOffer(
    val id: String,
    val validUntil: Date,
    val variants: List<ParkingOfferVariant>,
    val personalization: List<PersonalizationAttribute>?,
)
