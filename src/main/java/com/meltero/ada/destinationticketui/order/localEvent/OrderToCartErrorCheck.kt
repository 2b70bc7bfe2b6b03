package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationshopkit.tickets.TicketOrderError

/**
 * Rethrows the order error, if any, while adding the order to the cart.
 */
internal class OrderToCartErrorCheck(
    private val result: TicketOrderError?,
) : () -> Unit {

    /**
     * A null result does nothing, and a non-null error is thrown as it is.
     */
    override fun invoke() {
        result?.let { throw it }
    }
}
