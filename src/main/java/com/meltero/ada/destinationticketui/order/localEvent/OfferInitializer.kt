/*
 * Turns a local event configuration into an offer, throwing
 * TicketOrderError.OfferHasMissingParameters when Offer.init yields null, so callers get an offer
 * or an exception.
 */
package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LocalEventConfiguration
import com.meltero.ada.destinationticketui.order.TicketOrder

/**
 * Creates the offer for a configuration, failing when parameters are missing.
 */
internal class OfferInitializer(
    private val configuration: LocalEventConfiguration,
) : () -> TicketOrder.Offer {

    override fun invoke(): TicketOrder.Offer {
        return TicketOrder.Offer.init(configuration)
            ?: throw TicketOrderError.OfferHasMissingParameters
    }
}
