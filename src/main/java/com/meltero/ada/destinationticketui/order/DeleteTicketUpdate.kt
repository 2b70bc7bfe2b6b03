/*
 * Function object that removes the ticket at the stored index from the State it is applied to.
 */
package com.meltero.ada.destinationticketui.order

class DeleteTicketUpdate(private val index: Int) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.removeTicket(index)
    }
}
