/*
 * Hands the fetched contingents to the view model for the local event, has it recalculate the
 * order's contingents, then returns the ticket it was built with, so it can be used as a mapping
 * step.
 */
package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsContingent
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration

/**
 * Stores the fetched contingents and recalculates the order's contingents.
 */
internal class ContingentsUpdater(
    private val viewModel: LocalEventOrderViewModel,
    private val localEvent: LocalEventConfiguration,
    private val ticket: TicketConfiguration,
) : (List<LocalEventsContingent>) -> TicketConfiguration {

    override fun invoke(contingents: List<LocalEventsContingent>): TicketConfiguration {
        viewModel.saveContingents(contingents, localEvent)
        viewModel.calculateContingentsForOrder()
        // Returns the stored ticket unchanged, even for an empty list.
        return ticket
    }
}
