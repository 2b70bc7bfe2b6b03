/*
 * Order-item variant holding a required date plus optional address, location and hotel category.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

data class AcommodationSpecificV2(
    val address: OrderItemTypeSpecificV2.Address?,
    val date: OrderItemTypeSpecificV2.OrderItemDate,
    val location: OrderItemTypeSpecificV2.Location?,
    val hotelCategory : String?
) : OrderItemTypeSpecificV2()
