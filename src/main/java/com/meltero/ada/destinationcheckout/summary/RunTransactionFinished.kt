/*
 * Finishes a payment transaction by storing any returned payment option, then either marking the
 * payment successful with the transaction id or completing it by reference. Last, it reports the
 * purchase to tracking when checkout info is loaded.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationshopkit.payment.model.PaymentOption

import timber.log.Timber

internal suspend fun CheckoutSummaryViewModel.runTransactionFinished(
    transactionId: String,
    paymentOption: PaymentOption?,
    markAsSuccessful: Boolean,
    refNo: String,
    currency: String,
    amountInSmallestCurrencyUnit: Long
) {
    Timber.i("transaction $transactionId finished")
    if (paymentOption != null) {
        paymentOptionsRepository.append(paymentOption)
    }
    if (markAsSuccessful) {
        markPaymentAsSuccessful(
            datatransTransactionId = transactionId,
            refNo = refNo,
            currency = currency,
            amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit
        )
    } else {
        paymentComplete(
            refId = refNo,
            currency = currency,
            amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit
        )
    }
    // Tracking is skipped when checkoutInfo holds no value, and it runs only after the success or
    // completion call returns.
    this@runTransactionFinished.checkoutInfo.value?.let {
        tracking.purchase(it, transactionId)
    }
}
