/*
 * Uppercase card brand strings that methodId matches against CreditCard.type, after lowercasing
 * both sides.
 */
package com.meltero.ada.destinationshopkit.payment.model

class CreditCardTypeConstants {
    companion object {
        const val visa = "VISA"
        const val masterCard = "MASTERCARD"
        const val dinersClub = "DINERSCLUB"
        const val americanExpress = "AMEXPRESS"
    }
}
