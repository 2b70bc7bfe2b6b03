/*
 * Holds accommodation details as one OrderItemTypeSpecificV5 subtype; only hotelType is non-null,
 * while address, location and category may be absent.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class AcommodationSpecificV5(
    val address: OrderItemTypeSpecificV5.Address?,
    val location: OrderItemTypeSpecificV5.Location?,
    val hotelType: String,
    val hotelCategory: String?
) : OrderItemTypeSpecificV5()
