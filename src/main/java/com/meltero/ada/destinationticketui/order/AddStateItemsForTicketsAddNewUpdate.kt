/*
 * Stateless function object that, like AddNewTicketCellUpdate, only calls addAddNewTicket on the
 * State it is applied to.
 */
package com.meltero.ada.destinationticketui.order

object AddStateItemsForTicketsAddNewUpdate : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.addAddNewTicket()
    }
}
