package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationticketui.order.OrderTicketCountRestriction

/**
 * Builds the ticket count restriction of a local event for the given date.
 */
internal class TicketCountRestrictionMapper(
    private val date: String,
    private val events: List<LocalEventConfiguration>,
) : (LocalEvent) -> OrderTicketCountRestriction {

    /**
     * Only the count of events is used, not their contents, and the same date string is applied to
     * every mapped event.
     */
    override fun invoke(localEvent: LocalEvent) = OrderTicketCountRestriction.init(localEvent, date, events.count())
}
