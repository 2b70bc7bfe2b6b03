/*
 * Decides whether a payment method can be offered: Twint, PayPal and Google Pay first need their
 * flag enabled, then the method's id must match an available payment method.
 */
package com.meltero.ada.destinationshopkit.extension

import com.meltero.ada.destinationshopkit.common.model.PaymentMethod
import com.meltero.ada.destinationshopkit.payment.model.Method

fun List<PaymentMethod>.isMethodSupported(
    method: Method,
    twintEnabled: Boolean,
    paypalEnabled: Boolean,
    googlePayEnabled: Boolean
): Boolean {
    val methodId = method.paymentMethodId
    if (methodId == "Twint".lowercase() && !twintEnabled) {
        return false
    }
    if (methodId == "Paypal".lowercase() && !paypalEnabled) {
        return false
    }
    if (methodId == "Google_Pay".lowercase() && !googlePayEnabled) {
        return false
    }
    // The match ignores case, so an entry with id "PayPal" still matches "paypal".
    return any { it.id.equals(methodId, ignoreCase = true) }
}

/**
 * Wallet methods map to fixed lowercase ids, while a credit card uses its own type as the id.
 */
val Method.paymentMethodId: String
    get() = when (this) {
        is Method.Twint -> "Twint".lowercase()
        is Method.PayPal -> "Paypal".lowercase()
        is Method.CreditCard -> this.type
        is Method.GooglePay -> "Google_Pay".lowercase()
    }
