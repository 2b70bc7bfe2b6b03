/*
 * Bundles a shop PaymentConfig with a callback scheme string as one value.
 */
package com.meltero.ada.destinationpayment.payment

import com.meltero.ada.destinationshopkit.payment.PaymentConfig

data class DatatransPaymentConfig(
    val paymentConfig: PaymentConfig,
    val callbackScheme: String
)
