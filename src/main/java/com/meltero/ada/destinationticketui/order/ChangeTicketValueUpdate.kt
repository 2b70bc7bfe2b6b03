/*
 * Function object that records the changed ticket property on the State, then clears any ticket
 * order error by setting it to null.
 */
package com.meltero.ada.destinationticketui.order

import java.util.UUID

class ChangeTicketValueUpdate(private val id: String, private val ticketId: UUID) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.userChangedTicketProperty(id, ticketId)
        state.setTicketOrderError(null)
    }
}
