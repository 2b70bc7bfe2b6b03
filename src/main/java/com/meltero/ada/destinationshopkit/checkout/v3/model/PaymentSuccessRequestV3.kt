/*
 * Pairs an order ID with a payment transaction ID.
 */
package com.meltero.ada.destinationshopkit.checkout.v3.model

data class PaymentSuccessRequestV3 (
        val orderId: String,
        val transactionId: String
)
