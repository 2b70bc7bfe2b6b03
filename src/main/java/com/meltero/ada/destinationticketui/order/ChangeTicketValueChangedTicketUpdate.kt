/*
 * Function object that, through userChangedTicketProperty, records that the property with the
 * given id now refers to the changed configuration's id; unlike ChangeTicketValueUpdate, it leaves
 * the ticket order error untouched.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration

class ChangeTicketValueChangedTicketUpdate(private val id: String, private val changedTicket: TicketConfiguration) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.userChangedTicketProperty(id, changedTicket.id)
    }
}
