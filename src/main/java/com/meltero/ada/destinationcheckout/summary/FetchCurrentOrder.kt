package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.Order

import kotlinx.coroutines.flow.FlowCollector

private suspend fun CheckoutSummaryViewModel.fetchCurrentOrder(
    collector: FlowCollector<Order>,
    refId: String,
) {
    // withCaching = false skips any cached copy, so the emitted order is fetched fresh for this
    // refId.
    val result = ordersRepository.fetchOrder(refId, withCaching = false)
    collector.emit(result.resolve())
}
