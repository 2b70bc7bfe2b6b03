/*
 * Retry predicate for the paired ticket-order flow, built the same way as the single-ticket
 * version and deciding through checkRetry.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CheckoutSummaryViewModel.checkTicketsRetry(
    collector: FlowCollector<Pair<Order, Order>>,
    e: Throwable,
    currentTry: Long,
    retryCount: Ref.LongRef,
    retries: Long,
    ticketOrderId: String
): Boolean {
    // CheckoutSummaryTicketsCollector reads this count; for example, with retries 5 and attempt 2
    // recorded, it passes 3.
    retryCount.element = currentTry
    return checkRetry(
        attempt = currentTry,
        retries = retries,
        refId = ticketOrderId,
        cause = e
    )
}
