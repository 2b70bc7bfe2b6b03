/*
 * Day-trip variant of OrderItemTypeSpecificV3 whose children are themselves order items, so items
 * can nest.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class DayTripSpecificV3(
        val children: List<OrderItemV3>
): OrderItemTypeSpecificV3()
