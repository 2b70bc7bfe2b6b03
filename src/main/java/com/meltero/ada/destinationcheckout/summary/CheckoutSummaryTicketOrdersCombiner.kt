/*
 * Pairs two fetched orders in argument order and logs that they resolved.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.common.model.Order

import timber.log.Timber

internal fun combineTicketOrders(first: Order, second: Order): Pair<Order, Order> {
    Timber.d("Polling: resolve orders")
    return Pair(first, second)
}
