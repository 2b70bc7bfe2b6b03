/*
 * Sends e-commerce tracking events for a ticket order, turning the order into items through
 * ECommerceItemFactory.
 */
package com.meltero.ada.destinationticketui.order

import com.meltero.ada.destinationticketui.tracking.ECommerceItemFactory
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.logging.Trackable
import com.meltero.ada.destinationtracking.tracking.ExternalServices

class OrderViewModelTracking(private val externalServices: ExternalServices) {

    fun afterTicketUpdate(order: TicketOrder, canBePutIntoCart: Boolean) {
        // Selection is reported only for orders that can be put into the cart.
        if (!canBePutIntoCart) return
        val items = ECommerceItemFactory.create(order)
        externalServices.track(Event.ECommerce.SelectItem(items))
    }

    fun addedToCart(order: TicketOrder) {
        // Uses the first ticket whose currency is neither null nor empty, so tickets with null, ""
        // and "EUR" give "EUR"; with none set, "-" is sent.
        val currency = order.tickets.firstOrNull { !it.currency.isNullOrEmpty() }?.currency ?: "-"
        val items = ECommerceItemFactory.create(order)
        externalServices.track(Event.ECommerce.AddToCart(currency = currency, value = order.total(), items))
    }
}
