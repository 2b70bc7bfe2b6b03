/*
 * Stateless function object that calls addAddNewTicket on the order view model State it is applied
 * to.
 */
package com.meltero.ada.destinationticketui.order

object AddNewTicketCellUpdate : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.addAddNewTicket()
    }
}
