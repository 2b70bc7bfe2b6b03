/*
 * Asks the payment processor to prepare a Datatrans transaction for a checkout and, on success,
 * publishes the prepared transaction to the view model as a SingleEvent. Any other result changes
 * no state and leaves only the log lines behind.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

import timber.log.Timber

internal suspend fun CheckoutSummaryViewModel.processPaymentTransaction(
    checkoutInfo: CheckoutInfo,
    amountInSmallestCurrencyUnit: Long,
    paymentInfo: PaymentInfo,
    datatransInfo: Datatrans,
    paymentProcessPaymentMethod: PaymentProcessPaymentMethod
) {
    Timber.i("Processing payment for order ${checkoutInfo.order.orderId}")
    Timber.i("Datatrans Payment Info: amount: $amountInSmallestCurrencyUnit, currency: ${paymentInfo.currency}, merchantId: ${datatransInfo.merchantId}, referenceId: ${paymentInfo.orderId}")
    // productId falls back to an empty string when the view model has none, and orderId comes from
    // the view model's own field rather than from checkoutInfo.order.
    val result = paymentProcessor.prepareTransaction(
        checkoutInfo = checkoutInfo,
        paymentInfo = paymentInfo,
        datatransInfo = datatransInfo,
        paymentProcessPaymentMethod = paymentProcessPaymentMethod,
        productId = productId ?: "",
        orderId = orderId
    )
    // Only a Success result sets _paymentTransactionEvent, so a failed preparation leaves the
    // previous event value in place.
    if (result is Result.Success) {
        _paymentTransactionEvent.value =
            SingleEvent(result.value)
    }
}
