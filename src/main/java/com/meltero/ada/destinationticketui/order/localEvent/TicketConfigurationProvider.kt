package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration

/**
 * Supplies the modified local event configuration as a ticket configuration.
 */
internal class TicketConfigurationProvider(
    private val localEventConfiguration: LocalEventConfiguration,
) : () -> TicketConfiguration {

    /**
     * Returns the configuration held here, without making a copy, typed as its TicketConfiguration
     * supertype.
     */
    override fun invoke() = localEventConfiguration
}
