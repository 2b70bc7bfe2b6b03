/*
 * Fetches one ticket order by id from the orders repository, resolves the result and emits the
 * order to the given flow collector.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import kotlinx.coroutines.flow.FlowCollector

import com.meltero.ada.destinationfoundationkit.resolve

internal suspend fun CheckoutSummaryViewModel.fetchSingleTicketOrder(
    collector: FlowCollector<Order>,
    ticketOrderId: String
) {
    val ticketOrder = ordersRepository.fetchOrder(ticketOrderId, false).resolve()
    collector.emit(ticketOrder)
}
