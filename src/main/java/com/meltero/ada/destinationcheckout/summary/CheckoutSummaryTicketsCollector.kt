/*
 * Receives paired ticket orders and forwards the purchased and original order together to
 * handleOrdersResult, along with a remaining-retry count derived from a counter shared with
 * checkTicketsRetry.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutSummaryTicketsCollector(
    private val viewModel: CheckoutSummaryViewModel,
    private val ticketOrderId: String,
    private val originalOrderId: String,
    private val retries: Long,
    private val retryCount: Ref.LongRef
) : FlowCollector<Pair<Order, Order>> {
    /**
     * The pair's first element is treated as the purchased order and the second as the original;
     * retries 5 with a recorded attempt of 4 passes 1.
     */
    override suspend fun emit(value: Pair<Order, Order>) {
        viewModel.handleOrdersResult(
            purchasedOrder = value.first,
            originalOrder = value.second,
            refId = ticketOrderId,
            originalOrderId = originalOrderId,
            retries = retries - retryCount.element
        )
    }
}
