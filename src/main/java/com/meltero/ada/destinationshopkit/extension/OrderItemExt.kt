/*
 * Checks whether a date falls inside an order item's permission consumption window.
 */
package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import java.util.Date

fun OrderItemV2.valid(date: Date): Boolean {
    // The start is inclusive and the end exclusive, so a date equal to end is invalid; a missing
    // permission, window, start or end gives false.
    return this.permission
        ?.consumptionDate
        ?.let { consumptionDate ->
            consumptionDate.start?.let { start ->
                consumptionDate.end
                    ?.let { end -> date >= start && date < end }
            }
        } ?: false
}
