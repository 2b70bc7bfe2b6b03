/*
 * Label strings for three methods. Here googlePay uses a space rather than an underscore.
 */
package com.meltero.ada.destinationshopkit.payment.model

class PaymentOptionNames {
    companion object {
        const val twint = "Twint"
        const val googlePay = "Google Pay"
        const val paypal = "Paypal"
    }
}
