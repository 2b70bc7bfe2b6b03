/*
 * Ski rental variant of OrderItemTypeSpecificV2; both the location and the date are required.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class SkiRentalSpecificV2(
        val location: OrderItemTypeSpecificV2.Location,
        val date: OrderItemTypeSpecificV2.OrderItemDate
) : OrderItemTypeSpecificV2()
