/*
 * Subtype whose only data is a list of nested OrderItemV5 children, so items can contain other
 * items.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class DayTripSpecificV5(
    val children: List<OrderItemV5>
) : OrderItemTypeSpecificV5()
