package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration

/**
 * Supplies the ticket that is added to the order.
 */
internal class LocalEventTicketProvider(
    private val ticket: LocalEventConfiguration,
) : () -> LocalEventConfiguration {

    /**
     * Returns the same configuration instance on every call.
     */
    override fun invoke() = ticket
}
