/*
 * Click action for a ticket date property that asks the view model's request listener for either a
 * date or a date and time, tagged with the ticket id.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketFieldInputType
import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class RequestDateAction(
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val ticket: TicketConfiguration
) : () -> Unit {
    override fun invoke() {
        // Without a listener, nothing is requested.
        viewModel.requestListener?.apply {
            // Only DATE gets a date-only request; every other input type falls through to date and
            // time.
            if (property.inputType == TicketFieldInputType.DATE) {
                requestDate(property, ticket.id)
            } else {
                requestDateAndTime(property, ticket.id)
            }
        }
    }
}
