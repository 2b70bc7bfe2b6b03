/*
 * Click action that forwards a property id and its captured note text to the request listener,
 * skipped when no listener is set.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class RequestNoteAction(
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        viewModel.requestListener?.requestNote(property.id, text)
    }
}
