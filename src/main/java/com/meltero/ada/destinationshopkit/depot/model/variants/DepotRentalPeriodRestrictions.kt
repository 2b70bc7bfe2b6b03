/*
 * Holds one restriction as a single non-null string value.
 */
package com.meltero.ada.destinationshopkit.depot.model.variants

data class DepotRentalPeriodRestrictions(
    val value: String
)
