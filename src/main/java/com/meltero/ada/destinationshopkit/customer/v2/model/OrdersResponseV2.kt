package com.meltero.ada.destinationshopkit.customer.v2.model

/**
 * Model for the OrdersV2 response
 */
data class OrdersResponseV2(
    val results: List<OrderV2>,
    val limit: Int,
    val offset: Int
)
