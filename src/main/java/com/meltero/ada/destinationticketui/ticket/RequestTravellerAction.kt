/*
 * Click action asking the request listener to pick a traveller for a property, sending the current
 * traveller id, or null if there is none.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationuser.model.User

internal class RequestTravellerAction(
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val traveller: User?,
    private val readonlyPropertyIds: Set<String>
) : () -> Unit {
    override fun invoke() {
        viewModel.requestListener?.requestTraveller(
            property.id,
            traveller?.id,
            property.id in readonlyPropertyIds
        )
    }
}
