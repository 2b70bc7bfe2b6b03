/*
 * Terminal error handler for the paired ticket-order flow: it logs the failure and marks that
 * ticket order's tickets as unavailable.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal fun CheckoutSummaryViewModel.reportTicketsError(
    collector: FlowCollector<Pair<Order, Order>>,
    e: Throwable,
    ticketOrderId: String
) {
    Timber.e("Polling: multi tickets flow error: ${e.message}")
    // Posted rather than set, so this can run from a background coroutine.
    uiState.postValue(CheckoutSummaryUiState.TicketsNotAvailable(ticketOrderId))
}
