/*
 * Callbacks through which a payment flow reports its outcomes: the TWINT app not installed,
 * completion with reference, amount and ids, cancellation, failure and general errors.
 */
package com.meltero.ada.destinationpayment.payment

import com.meltero.ada.destinationshopkit.payment.model.PaymentOption

interface PaymentProcessorListener {
    fun twintNotInstalled()
    fun transactionFinished(
        refNo: String,
        testing: Boolean,
        transactionId: String,
        currency: String,
        amountInSmallestCurrencyUnit: Long,
        paymentOption: PaymentOption?,
        productId: String?,
        orderId: String,
        markPaymentAsSuccessful: Boolean
    )

    fun transactionCanceled()
    fun transactionFailed(exception: Exception)
    /**
     * By default this shows contact support and does not re-init on back, so a plain
     * errorOccurred(e) call gets those settings.
     */
    fun errorOccurred(exception: Exception, showContactSupport: Boolean = true, showInitOnBackClick: Boolean = false)
}
