package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.Order

import kotlinx.coroutines.flow.FlowCollector

private suspend fun CheckoutSummaryViewModel.fetchOriginalOrder(
    collector: FlowCollector<Order>,
    originalOrderId: String
) {
    // The original order is fetched with withCaching = false, so a cached copy is never emitted in
    // its place.
    val result = ordersRepository.fetchOrder(originalOrderId, withCaching = false)
    collector.emit(result.resolve())
}
