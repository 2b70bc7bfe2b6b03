/*
 * Ski rental item detail: an OrderItemTypeSpecificV3 subtype carrying only its nested Location.
 */
package com.meltero.ada.destinationshopkit.customer.v3.model

data class SkiRentalSpecificV3(
    val location: OrderItemTypeSpecificV3.Location
) : OrderItemTypeSpecificV3()
