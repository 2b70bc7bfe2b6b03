/*
 * Represents the payment choice: an existing selected option, or adding a new credit card with an
 * optional supported-method list.
 */
package com.meltero.ada.destinationshopkit.payment.model

import com.meltero.ada.destinationshopkit.common.model.PaymentMethod

sealed class PaymentProcessPaymentMethod {
    data class SelectedPaymentMethod(val paymentOption: PaymentOption): PaymentProcessPaymentMethod()
    data class AddNewCreditCard(val supportedPaymentOptions: List<PaymentMethod>?): PaymentProcessPaymentMethod()
}
