/*
 * Click action that forwards a property id and the captured region id to the request listener,
 * skipped when no listener is set.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class RequestRegionAction(
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val regionId: String
) : () -> Unit {
    override fun invoke() {
        viewModel.requestListener?.requestRegion(property.id, regionId)
    }
}
