/*
 * Holds OrderV5 results plus total, limit and offset integer counts.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class OrdersResponseV5(
    val results: List<OrderV5>,
    val total: Int,
    val limit: Int,
    val offset: Int
)
