/*
 * Receives a single fetched ticket order and passes it to handleOrdersResult as the purchased
 * order, with no original order.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutSummarySingleTicketCollector(
    private val viewModel: CheckoutSummaryViewModel,
    private val ticketOrderId: String,
    private val retries: Long,
    private val retryCount: Ref.LongRef
) : FlowCollector<Order> {
    /**
     * The retry counter is shared with checkSingleTicketRetry, so retries 3 after recorded attempt
     * 1 passes 2; "-1" is sent as the original order id alongside the null original order.
     */
    override suspend fun emit(value: Order) {
        viewModel.handleOrdersResult(
            purchasedOrder = value,
            originalOrder = null,
            refId = ticketOrderId,
            originalOrderId = "-1",
            retries = retries - retryCount.element
        )
    }
}
