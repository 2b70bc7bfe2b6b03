/*
 * Turns checkout steps into e-commerce analytics events. Each method builds item data from the
 * order with ECommerceItemFactory and sends one event through externalServices.track. The methods
 * share no state and can be called in any order. Missing cost amounts are replaced by the currency
 * "-" and the value 0.0, so an event is still sent.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.logging.ECommerceItemFactory
import com.meltero.ada.destinationtracking.logging.Event
import com.meltero.ada.destinationtracking.tracking.ExternalServices

class CheckoutSummaryViewModelTracking(
    private val externalServices: ExternalServices
) {

    /**
     * Reports the order's full total. If total is null, the currency "-" and the value 0.0 are
     * sent instead.
     */
    fun beginCheckout(checkoutInfo: CheckoutInfo) {
        val items = ECommerceItemFactory.create(checkoutInfo.order)
        externalServices.track(
            Event.ECommerce.BeginCheckout(
                checkoutInfo.order.cost.total?.currency ?: "-",
                checkoutInfo.order.cost.total?.value ?: 0.0,
                items
            )
        )
    }

    /**
     * paymentType is passed through unchanged, and the amounts use the same fallbacks as
     * beginCheckout.
     */
    fun addPaymentInfo(checkoutInfo: CheckoutInfo, paymentType: String) {
        val items = ECommerceItemFactory.create(checkoutInfo.order)
        externalServices.track(
            Event.ECommerce.AddPaymentInfo(
                checkoutInfo.order.cost.total?.currency ?: "-",
                checkoutInfo.order.cost.total?.value ?: 0.0,
                paymentType,
                items
            )
        )
    }

    /**
     * Total, shipping and tax each fall back to 0.0 on their own, so an order with a total but no
     * tax reports its real total and tax 0.0.
     */
    fun purchase(checkoutInfo: CheckoutInfo, transactionId: String) {
        val items = ECommerceItemFactory.create(checkoutInfo.order)
        externalServices.track(
            Event.ECommerce.Purchase(
                checkoutInfo.order.cost.total?.currency ?: "-",
                transactionId,
                checkoutInfo.order.cost.total?.value ?: 0.0,
                checkoutInfo.order.cost.shipping?.value ?: 0.0,
                checkoutInfo.order.cost.tax?.value ?: 0.0,
                items
            )
        )
    }

    fun removeFromCard(checkoutInfo: CheckoutInfo, orderItemIds: List<String>) {
        // Only the items whose ids are in orderItemIds are built. The event reports their price
        // rather than the order total, but the currency still comes from the order total.
        val items = ECommerceItemFactory.create(checkoutInfo.order, orderItemIds)
        externalServices.track(
            Event.ECommerce.RemoveFromCart(
                checkoutInfo.order.cost.total?.currency ?: "-",
                items.price,
                items
            )
        )
    }
}
