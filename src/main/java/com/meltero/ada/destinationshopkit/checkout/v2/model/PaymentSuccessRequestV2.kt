/*
 * Pairs an order id with an optional transaction id.
 */
package com.meltero.ada.destinationshopkit.checkout.v2.model

data class PaymentSuccessRequestV2(
    val orderId: Long,
    val transactionId: String?
)
