/*
 * Holds ordered, shipped, cancelled and refunded counts; nothing here checks how they relate.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class QuantitiesV5(
    val ordered: Int,
    val shipped: Int,
    val cancelled: Int,
    val refunded: Int
)
