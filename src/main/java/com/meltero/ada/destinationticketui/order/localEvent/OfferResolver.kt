package com.meltero.ada.destinationticketui.order.localEvent

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationticketui.order.TicketOrder

/**
 * Resolves every offer request, failing on the first error, and returns the order.
 */
internal class OfferResolver(
    private val offerRequest: List<Result<TicketOrder.Offer>>,
    private val order: TicketOrder,
) : () -> TicketOrder {

    /**
     * Requests are resolved in list order. With an empty list, the order is returned without
     * resolving anything.
     */
    override fun invoke(): TicketOrder {
        val offers: List<TicketOrder.Offer?> = offerRequest.map { it.resolve() }
        return order
    }
}
