/*
 * Min and max ticket count with an optional day; by default at least one ticket and no upper
 * limit.
 */
package com.meltero.ada.destinationshopkit.tickets

data class TicketCountRestriction(
    val min: Int = 1,
    val max: Int = Integer.MAX_VALUE,
    val day: String? = null
)
