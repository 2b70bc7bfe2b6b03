/*
 * Declares how a payment provider turns a server-issued mobile token into an SDK Transaction.
 * RecurringPaymentProcessorImpl gets one from PaymentProviderFactory and calls
 * createDedicatedRegistration once the server returns that token.
 */
package com.meltero.ada.destinationpaymentimpl

import ch.datatrans.payment.api.Transaction
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

interface PaymentProvider {
    /**
     * Builds the checkout Transaction from the order, payment and provider details, together with
     * the token, the callback scheme and the test flag.
     */
    fun createTransaction(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        callbackScheme: String,
        mobileToken: String,
        creditCardPaymentMethod: CreditCardPaymentMethod?,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod,
        testMode: Boolean
    ): Transaction

    /**
     * Needs no order data, only the token from a registration request, the callback scheme and the
     * test flag.
     */
    fun createDedicatedRegistration(
        callbackScheme: String,
        mobileToken: String,
        testMode: Boolean
    ): Transaction
}
