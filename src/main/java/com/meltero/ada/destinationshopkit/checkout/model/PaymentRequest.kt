/*
 * Request body pairing the accepted checkout consents with the chosen payment method id.
 */
package com.meltero.ada.destinationshopkit.checkout.model

data class PaymentRequest(
    val checkoutAgreements: List<CheckoutAgreement.Consent>,
    val paymentMethod: String
)
