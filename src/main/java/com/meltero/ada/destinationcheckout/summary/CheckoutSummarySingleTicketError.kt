/*
 * Terminal error handler for the single ticket-order flow: it logs the failure and marks that
 * ticket order's tickets as unavailable.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal fun CheckoutSummaryViewModel.reportSingleTicketError(
    collector: FlowCollector<Order>,
    e: Throwable,
    ticketOrderId: String
) {
    Timber.e("Polling: single ticket flow error: ${e.message}")
    // Using postValue means this can run off the main thread; observers receive the state once it
    // is dispatched to the main thread.
    uiState.postValue(CheckoutSummaryUiState.TicketsNotAvailable(ticketOrderId))
}
