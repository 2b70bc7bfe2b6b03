/*
 * Click action that opens a selection for a ticket property, using the ticket's own label for it
 * and passing its selectable values unchanged, unlike the localized copies built in
 * RequestSelectionAction.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationticketui.cell.ui.label

internal class RequestSelectionLabelAction(
    private val viewModel: TicketViewModel,
    private val ticket: TicketConfiguration,
    private val context: Context,
    private val property: TicketProperty
) : () -> Unit {
    override fun invoke() {
        viewModel.requestListener?.requestSelection(
            ticket.label(context, property.id),
            ticket,
            property.id,
            ticket.selectableValues(property.id)
        )
    }
}
