/*
 * Returns the TicketOrder given at construction each time it is invoked.
 */
package com.meltero.ada.destinationticketui.order

class TicketOfferProvider(private val ticketOffer: TicketOrder) : () -> TicketOrder {
    override fun invoke(): TicketOrder {
        return ticketOffer
    }
}
