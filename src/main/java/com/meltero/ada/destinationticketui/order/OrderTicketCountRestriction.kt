/*
 * Builds the ticket count limits for an order of a local event: one overall limit plus one limit
 * per variant id, each with an unset minimum read as 1 and an unset maximum as Int.MAX_VALUE.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction

data class OrderTicketCountRestriction(
    val overallRestriction: TicketCountRestriction?,
    val categoryRestrictions: Map<Long, TicketCountRestriction>,
    val day: String?,
    val count: Int
) {

    companion object {
        fun init(event: LocalEvent, day: String?, count: Int): OrderTicketCountRestriction {
            val overallRestriction = event.ticketCountRestriction?.run {
                TicketCountRestriction(
                    min = min ?: 1,
                    max = max ?: Int.MAX_VALUE,
                    day = day
                )
            }

            // Variants without their own restriction get no entry; if two variants share an id,
            // toMap keeps the later one.
            val categoryRestrictions = event.variants.mapNotNull { variant ->
                variant.ticketCountRestriction?.run {
                    variant.id to TicketCountRestriction(
                        min = min ?: 1,
                        max = max ?: Int.MAX_VALUE,
                        day = day
                    )
                }
            }.toMap()

            // If the event has no overall restriction, 1 to Int.MAX_VALUE is used, so init never
            // yields a null overallRestriction even though the field allows it.
            return OrderTicketCountRestriction(
                overallRestriction = overallRestriction ?: TicketCountRestriction(
                    min = 1,
                    max = Int.MAX_VALUE,
                    day = day
                ),
                categoryRestrictions = categoryRestrictions,
                day = day,
                count = count
            )
        }
    }
}
