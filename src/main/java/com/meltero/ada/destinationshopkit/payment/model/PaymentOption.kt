/*
 * Pairs an alias and data with a Method. trackingPaymentType gives a selected option's methodId,
 * or "creditCard" when a new card is being added.
 */
package com.meltero.ada.destinationshopkit.payment.model

data class PaymentOption(val alias: String, val method: Method, val data: String)

val PaymentProcessPaymentMethod.trackingPaymentType: String
    get() = when (this) {
        is PaymentProcessPaymentMethod.SelectedPaymentMethod -> this.paymentOption.method.methodId
        is PaymentProcessPaymentMethod.AddNewCreditCard -> PaymentOptionConstants.creditCard
    }
