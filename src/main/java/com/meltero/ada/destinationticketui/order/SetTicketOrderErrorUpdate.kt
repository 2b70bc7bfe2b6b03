/*
 * Converts the given exception with TicketOrderError.from and stores the result as the State's
 * ticket order error.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationshopkit.tickets.TicketOrderError

class SetTicketOrderErrorUpdate(private val error: Exception) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.setTicketOrderError(TicketOrderError.from(error))
    }
}
