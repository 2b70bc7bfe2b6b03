/*
 * Click action that reports a switch change for a property to the request listener.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.tickets.TicketProperty

internal class SwitchChangedAction(
    private val viewModel: TicketViewModel,
    private val property: TicketProperty,
    private val checked: Boolean
) : () -> Unit {
    override fun invoke() {
        // Sends the opposite of the captured checked value: a switch captured as true reports
        // false.
        viewModel.requestListener?.switchChanged(property.id, !checked)
    }
}
