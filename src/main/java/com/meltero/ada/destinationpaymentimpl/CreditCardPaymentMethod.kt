/*
 * Holds the fields of one saved payment method as strings; Gson fills it from a Datatrans token's
 * JSON, and PaymentMethodMapper reads it.
 */
package com.meltero.ada.destinationpaymentimpl

import androidx.annotation.Keep

@Keep
data class CreditCardPaymentMethod(
    val maskedCC: String,
    val alias: String,
    val expMonth: String,
    val expYear: String,
    val paymentMethod: String,
    val cardHolder: String?,
)
