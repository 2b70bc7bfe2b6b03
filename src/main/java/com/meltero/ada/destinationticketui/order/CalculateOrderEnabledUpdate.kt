/*
 * Function object that carries no data and asks the applied State to calculateOrderEnabled.
 */
package com.meltero.ada.destinationticketui.order

object CalculateOrderEnabledUpdate : (BaseOrderViewModel.State) -> Unit {
    override fun invoke(state: BaseOrderViewModel.State) {
        state.calculateOrderEnabled()
    }
}
