/*
 * Copies the event's ticket count restriction, if any, onto the order as its overall restriction
 * and returns that same order.
 */
package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.tickets.TicketCountRestriction
import com.meltero.ada.destinationticketui.order.TicketOrder

/**
 * Applies the event's ticket count restriction to the whole order.
 */
internal class OverallContingentApplier(
    private val order: TicketOrder,
) : (LocalEvent) -> TicketOrder {

    override fun invoke(event: LocalEvent): TicketOrder {
        // Without a restriction on the event, the order's current overall restriction stays as it
        // is.
        event.ticketCountRestriction?.let { orderTicketCountRestriction ->
            val min = orderTicketCountRestriction.min ?: 1
            // For example, min null and max 5 give TicketCountRestriction(1, 5, null).
            val max = orderTicketCountRestriction.max ?: Int.MAX_VALUE
            order.overallTicketCountRestriction = TicketCountRestriction(min, max, null)
        }
        return order
    }
}
