/*
 * Counts an item's ordered, shipped, cancelled and refunded quantities as non-null integers.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class QuantitiesV3(
    val ordered: Int,
    val shipped: Int,
    val cancelled: Int,
    val refunded: Int
)
