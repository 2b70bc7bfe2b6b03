/*
 * Models parking data as one OrderItemTypeSpecificV5 subtype, pairing a required location and
 * balance with an optional period, category, zone, plate and list of payment strings.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.common.model.Price

data class ParkingSpecificV5(
    val location: OptionObject,
    val rentalPeriod: OptionObject?,
    val category: OptionObject?,
    val zone: OptionObject?,
    val licensePlate: String?,
    val balance: Price,
    val payments: List<String>?
): OrderItemTypeSpecificV5()
