/*
 * A state-update function that sets displayTicketPropertyError to true on the
 * BaseOrderViewModel.State it receives.
 */
package com.meltero.ada.destinationticketui.order.transport

import com.meltero.ada.destinationticketui.order.BaseOrderViewModel

internal object DisplayTicketPropertyErrorUpdate: (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.displayTicketPropertyError = true
    }
}
