/*
 * Carries a list of OrderV3 results alongside total, limit and offset counts.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class OrdersResponseV3(
    val results: List<OrderV3>,
    val total: Int,
    val limit: Int,
    val offset: Int
)
