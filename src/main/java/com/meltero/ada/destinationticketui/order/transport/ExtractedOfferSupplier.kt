/*
 * A supplier function that returns, on each call, the offer it was constructed with.
 */
package com.meltero.ada.destinationticketui.order.transport

import com.meltero.ada.destinationticketui.order.TicketOrder

internal class ExtractedOfferSupplier(
    private val offer: TicketOrder.Offer
) : () -> TicketOrder.Offer {

    override fun invoke(): TicketOrder.Offer = offer
}
