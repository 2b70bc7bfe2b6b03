/*
 * Click action that opens a selection for one ticket property, passing the label, the ticket and
 * that property's selectable values with localized display text and descriptions.
 */
package com.meltero.ada.destinationticketui.ticket

import android.content.Context
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationshopkit.tickets.TicketPropertyValue

internal class RequestSelectionAction(
    private val viewModel: TicketViewModel,
    private val labelValue: String,
    private val ticket: TicketConfiguration,
    private val property: TicketProperty,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        viewModel.requestListener?.requestSelection(
            labelValue,
            ticket,
            property.id,
            ticket.selectableValues(property.id).map {
                TicketPropertyValue(
                    it.propertyId,
                    TicketPropertyValueLocalizer.localize(it, context, ticket, viewModel.transportRepository, true),
                    it.value,
                    with(viewModel) { it.localizedDescription() },
                    it.isEnabled
                )
            }
        )
    }
}
