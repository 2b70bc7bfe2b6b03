/*
 * Holds one restriction as a single non-null string value.
 */
package com.meltero.ada.destinationshopkit.depot.model.variants

data class DepotMediaTypeRestrictions(
    val value: String
)
