/*
 * Holds parking details for an order item as an OrderItemTypeSpecificV3 subtype; location and
 * balance are required, while the other fields may be null.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.Price

data class ParkingSpecificV3(
    val location: OptionObject,
    val rentalPeriod: OptionObject?,
    val category: OptionObject?,
    val zone: OptionObject?,
    val licensePlate: String?,
    val balance: Price,
    val payments: List<String>?
): OrderItemTypeSpecificV3()
