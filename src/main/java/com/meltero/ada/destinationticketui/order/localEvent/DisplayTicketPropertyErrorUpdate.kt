package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationticketui.order.BaseOrderViewModel

/**
 * Marks the state so that the ticket property error is shown.
 */
internal object DisplayTicketPropertyErrorUpdate : (BaseOrderViewModel.State) -> Unit {

    /**
     * Changes the given state in place. This update never clears the flag.
     */
    override fun invoke(update: BaseOrderViewModel.State) {
        update.displayTicketPropertyError = true
    }
}
