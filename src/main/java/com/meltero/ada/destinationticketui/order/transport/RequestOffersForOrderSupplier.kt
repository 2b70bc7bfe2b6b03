/*
 * A supplier that resolves each pending offer Result in list order, then returns the order held in
 * a shared reference.
 */
package com.meltero.ada.destinationticketui.order.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationticketui.order.TicketOrder
import kotlin.jvm.internal.Ref

internal class RequestOffersForOrderSupplier(
    private val offerRequests: List<Result<TicketOrder.Offer>>,
    private val newOrder: Ref.ObjectRef<TicketOrder>
) : () -> TicketOrder {
    override fun invoke(): TicketOrder {
        val offers = offerRequests.map { it.resolve() }

        // This reads the Ref at call time, so any order stored into it elsewhere before invoke is
        // what comes back.
        return newOrder.element
    }
}
