/*
 * Creates payment processors and returns them only through the PaymentProcessor and
 * RecurringPaymentProcessor interfaces. Each argument is forwarded unchanged and in the same order
 * to the implementation's constructor. Only the one-time processor gets the bypass flag and a
 * listener. The recurring processor gets a PaymentOptionsRepository instead. Each call builds a
 * new instance, and the factory holds no state.
 */
package com.meltero.ada.destinationpaymentimpl

import com.meltero.ada.destinationpayment.payment.DatatransPaymentConfig
import com.meltero.ada.destinationpayment.payment.PaymentProcessor
import com.meltero.ada.destinationpayment.payment.PaymentProcessorListener
import com.meltero.ada.destinationpayment.payment.RecurringPaymentProcessor
import com.meltero.ada.destinationshopkit.payment.PaymentOptionsRepository

class PaymentProcessorFactory {
    fun createPaymentProcessor(
        datatransPaymentConfig: DatatransPaymentConfig,
        bypassDatatransClearingInTestMode: Boolean,
        listener: PaymentProcessorListener,
        datatransBaseUrl: String,
        configurationIdentifier: String,
    ): PaymentProcessor =
        PaymentProcessorImpl(
            datatransPaymentConfig,
            bypassDatatransClearingInTestMode,
            listener,
            datatransBaseUrl,
            configurationIdentifier,
        )

    /**
     * Unlike createPaymentProcessor, this one takes no listener and no clearing-bypass flag.
     */
    fun createRecurringPaymentProcessor(
        datatransPaymentConfig: DatatransPaymentConfig,
        paymentOptionsRepository: PaymentOptionsRepository,
        datatransBaseUrl: String,
        configurationIdentifier: String,
    ): RecurringPaymentProcessor =
        RecurringPaymentProcessorImpl(
            datatransPaymentConfig,
            paymentOptionsRepository,
            datatransBaseUrl,
            configurationIdentifier,
        )
}
