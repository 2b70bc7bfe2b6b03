/*
 * Identifier strings for payment options and card brands. Most callers lowercase them, so
 * "Google_Pay" becomes "google_pay", but creditCard is used unchanged.
 */
package com.meltero.ada.destinationshopkit.payment.model

class PaymentOptionConstants {
    companion object {
        const val creditCard = "creditCard"
        const val twint = "Twint"
        const val googlePay = "Google_Pay"
        const val paypal = "Paypal"

        const val visa = "Visa"
        const val masterCard = "MasterCard"
        const val dinersClub = "DinersClub"
        const val americanExpress = "AmExpress"
    }
}
