/*
 * Click action that asks the request listener for a ticket medium for one property of a ticket.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class RequestMediumAction(
    private val viewModel: TicketViewModel,
    private val ticket: TicketConfiguration,
    private val property: TicketProperty,
    private val medium: Medium?
) : () -> Unit {
    override fun invoke() {
        // The current medium id is sent as null when no medium was given, and the call is skipped
        // without a listener.
        viewModel.requestListener?.requestMedium(ticket.id, property.id, medium?.id)
    }
}
