/*
 * Models ski rental as an OrderItemTypeSpecificV5 subtype carrying only a required nested
 * Location.
 */
package com.meltero.ada.destinationshopkit.customer.v5.model

data class SkiRentalSpecificV5(
    val location: OrderItemTypeSpecificV5.Location
) : OrderItemTypeSpecificV5()
