/*
 * Describes one variant of a parking offer, with its price, an optional date restriction, optional
 * value-and-label option lists and a contingent.
 */
package com.meltero.ada.destinationshopkit.parking.model

import com.meltero.ada.destinationshopkit.common.model.DateTimeRestriction

data class ParkingOfferVariant(
    val id: String,
    val name: String,
    val price: Price,
    val date: DateTimeRestriction?,
    val rentalPeriodRestrictions: List<OptionObject>?,
    val categoryRestrictions: List<OptionObject>?,
    val zoneRestrictions: List<OptionObject>?,
    val contingent: Contingent,
) {
    data class Price(
        val value: Double,
        val currency: String,
    )

    /**
     * Contingent holds this variant's total and still available counts.
     */
    data class Contingent(
        val total: Int,
        val available: Int,
    )

    data class OptionObject(
        val value: String,
        val label: String,
    )
}
