/*
 * Click action that asks the request listener for a licence plate for a ticket property, passing
 * the ticket's traveller id and the selection this action was built with.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.parking.model.LicensePlateSelection
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class RequestLicensePlateAction(
    private val ticket: TicketConfiguration,
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val licensePlateSelection: LicensePlateSelection
) : () -> Unit {

    override fun invoke() {
        // Nothing is requested when the ticket has no traveller id or the view model has no
        // listener set.
        ticket.travellerId?.let { travellerId ->
            viewModel.requestListener.apply {
                if (this != null) {
                    requestLicensePlate(property.id, travellerId, licensePlateSelection)
                }
            }
        }
    }
}
