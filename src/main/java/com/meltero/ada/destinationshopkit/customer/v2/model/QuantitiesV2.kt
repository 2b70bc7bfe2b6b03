/*
 * Groups four integer counts for an order item; none of them is nullable.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class QuantitiesV2(
        val ordered: Int,
        val shipped: Int,
        val cancelled: Int,
        val refunded: Int
)
