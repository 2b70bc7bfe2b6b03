/*
 * Order-item variant whose only data is a list of nested OrderItemV2 children.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class DayTripSpecificV2(val children: List<OrderItemV2>) : OrderItemTypeSpecificV2()
