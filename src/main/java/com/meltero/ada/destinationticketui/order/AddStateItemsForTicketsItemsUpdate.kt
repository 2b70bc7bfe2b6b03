/*
 * Function object that holds a ticket list and a position, and passes both to the State's
 * addTicketItems when applied.
 */
package com.meltero.ada.destinationticketui.order

class AddStateItemsForTicketsItemsUpdate(private val items: List<TicketItem.Ticket>, private val position: Int) : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.addTicketItems(items, position)
    }
}
