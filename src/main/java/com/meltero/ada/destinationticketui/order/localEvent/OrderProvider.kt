package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationticketui.order.TicketOrder

/**
 * Supplies the order whose overall contingent is loaded.
 */
internal class OrderProvider(
    private val order: TicketOrder,
) : () -> TicketOrder {

    /**
     * Returns the same order instance on every call.
     */
    override fun invoke() = order
}
