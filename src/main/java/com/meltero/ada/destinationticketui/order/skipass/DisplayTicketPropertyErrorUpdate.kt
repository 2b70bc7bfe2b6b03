/*
 * Mutates the given order state in place to turn the ticket property error flag on.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationticketui.order.BaseOrderViewModel

private object DisplayTicketPropertyErrorUpdate : (BaseOrderViewModel.State) -> Unit {

    override fun invoke(it: BaseOrderViewModel.State) {
        it.displayTicketPropertyError = true
    }
}
