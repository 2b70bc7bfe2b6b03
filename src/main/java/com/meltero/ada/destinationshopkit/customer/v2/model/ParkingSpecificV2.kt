/*
 * Carries parking details as an OrderItemTypeSpecificV2 subtype; only location and balance are
 * non-nullable, every other field may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v2.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.Price

data class ParkingSpecificV2(
    val location: OptionObject,
    val rentalPeriod: OptionObject?,
    val category: OptionObject?,
    val zone: OptionObject?,
    val licensePlate: String?,
    val balance: Price,
    val payments: List<Long>?
) : OrderItemTypeSpecificV2() {
}
