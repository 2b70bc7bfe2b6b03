/*
 * Retry predicate for the single ticket-order flow that defers the actual decision to checkRetry.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun CheckoutSummaryViewModel.checkSingleTicketRetry(
    collector: FlowCollector<Order>,
    e: Throwable,
    currentTry: Long,
    retryCount: Ref.LongRef,
    retries: Long,
    ticketOrderId: String
): Boolean {
    // Saving the attempt lets CheckoutSummarySingleTicketCollector report remaining retries as
    // retries minus this value.
    retryCount.element = currentTry
    return checkRetry(
        attempt = currentTry,
        retries = retries,
        refId = ticketOrderId,
        cause = e
    )
}
