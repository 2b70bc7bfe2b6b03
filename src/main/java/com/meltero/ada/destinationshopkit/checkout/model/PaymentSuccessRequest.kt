/*
 * Holds an order id together with an optional, nullable transaction id.
 */
package com.meltero.ada.destinationshopkit.checkout.model

data class PaymentSuccessRequest(
    val orderId: Long,
    val transactionId: String?,
)
