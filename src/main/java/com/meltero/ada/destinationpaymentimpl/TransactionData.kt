/*
 * Bundles the checkout, payment and provider details with the order id; productId is optional, but
 * orderId is required.
 */
package com.meltero.ada.destinationpaymentimpl

import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo

data class TransactionData(
    val checkoutInfo: CheckoutInfo,
    val paymentInfo: PaymentInfo,
    val datatransInfo: Datatrans,
    val productId: String?,
    val orderId: String
)
