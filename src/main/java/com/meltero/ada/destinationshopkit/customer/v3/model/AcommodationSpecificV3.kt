/*
 * Accommodation variant of OrderItemTypeSpecificV3; only hotelType is typed non-null.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class AcommodationSpecificV3(
    val address: Address?,
    val location: Location?,
    val hotelType: String,
    val hotelCategory: String?
): OrderItemTypeSpecificV3()
