/*
 * Collects rental period, category and zone option lists that, unlike the variant's, are never
 * null; each option pairs a value with a label.
 */
package com.meltero.ada.destinationshopkit.parking.model

data class ParkingVariantDimensions(
    val rentalPeriodRestrictions: List<OptionObject>,
    val categoryRestrictions: List<OptionObject>,
    val zoneRestrictions: List<OptionObject>,
) {
    data class OptionObject(
        val value: String,
        val label: String,
    )
}
