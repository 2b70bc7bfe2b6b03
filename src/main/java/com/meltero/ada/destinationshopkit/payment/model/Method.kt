/*
 * Models the four payment methods as a sealed hierarchy: two stateless singletons and two data
 * classes that carry account or card details. Three computed properties switch exhaustively on the
 * subtype, so a new subtype must be handled in each of them. methodId builds a lowercased
 * identifier from PaymentOptionConstants.
 */
package com.meltero.ada.destinationshopkit.payment.model

sealed class Method {
    object Twint : Method()
    object GooglePay : Method()

    data class PayPal(val email: String) : Method()
    /**
     * methodId matches type against CreditCardTypeConstants, so "MASTERCARD" or "MasterCard" both
     * give "mastercard". Of the card fields, only holder may be null.
     */
    data class CreditCard(val holder: String?, val number: String, val expMonth: Int, val expYear: Int, val type: String) : Method()

    val methodId: String
        get() = when (this) {
            is Twint -> PaymentOptionConstants.twint.lowercase()
            is GooglePay -> PaymentOptionConstants.googlePay.lowercase()
            is PayPal -> PaymentOptionConstants.paypal.lowercase()
            is CreditCard -> when (this.type.lowercase()) {
                // The type is compared lowercased; every unmatched type reports the visa id.
                CreditCardTypeConstants.visa.lowercase() -> PaymentOptionConstants.visa.lowercase()
                CreditCardTypeConstants.masterCard.lowercase() -> PaymentOptionConstants.masterCard.lowercase()
                CreditCardTypeConstants.dinersClub.lowercase() -> PaymentOptionConstants.dinersClub.lowercase()
                CreditCardTypeConstants.americanExpress.lowercase() -> PaymentOptionConstants.americanExpress.lowercase()
                else -> PaymentOptionConstants.visa.lowercase()
            }
        }

    val isEditable: Boolean
        get() = when (this) {
            is Twint -> false
            is GooglePay -> false
            is PayPal -> true
            is CreditCard -> true
        }

    /**
     * Only credit cards support recurring payments, so PayPal is editable but not recurring.
     */
    val supportsRecurringPayments: Boolean
        get() = when (this) {
            is Twint -> false
            is GooglePay -> false
            is PayPal -> false
            is CreditCard -> true
        }
}
