/*
 * Decides how a payment in progress proceeds from its PaymentInfo type and payment method.
 * Datatrans payments are sent to processPayment, or marked paid directly in test mode when the
 * debug setting allows it. Free orders complete at once. Any other case, and a new card with no
 * supported payment options, sets an Error UI state that shows contact support.
 */
package com.meltero.ada.destinationcheckout.summary

import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

import kotlin.math.abs

import timber.log.Timber

internal suspend fun CheckoutSummaryViewModel.runPaymentInProgress(
    state: CheckoutSummaryUiState.PaymentInProgress
) {
    val providerSpecific = state.paymentInfo.providerSpecific
    val paymentInfo = state.paymentInfo
    val paymentProcessPaymentMethod = state.paymentProcessPaymentMethod

    // This check runs before any branch, so a new card without supported options never reaches
    // processPayment or markPaymentAsSuccessful.
    if (paymentProcessPaymentMethod is PaymentProcessPaymentMethod.AddNewCreditCard &&
        paymentProcessPaymentMethod.supportedPaymentOptions.isNullOrEmpty()
    ) {
        // not possible to have new credit card, supported paymentmethods should always be set
        val error = ErrorWithResource(R.string.Order_does_not_contain_PaymentMethods)
        Timber.e(error)
        uiState.value = CheckoutSummaryUiState.Error(error, showContactSupport = true)
        return
    }

    // Amount is never negative
    val amountInSmallestCurrencyUnit = Math.max(0L, abs(paymentInfo.amount ?: 0))

    // The amount above is a magnitude: -500 and 500 both give 500, and null gives 0. This branch
    // needs all three of a Datatrans type, Datatrans provider details and a non-null method.
    if (paymentInfo.type == PaymentInfo.ModelType.datatrans &&
        providerSpecific is Datatrans &&
        paymentProcessPaymentMethod != null
    ) {
        // In test mode the payment can be skipped and marked as paid directly
        if (providerSpecific.testMode == true && debugSettingStore.getDisableDatatransPaymentInTestMode()) {
            // Skips the payment provider entirely, using a fixed transaction id and the order id
            // as the reference.
            markPaymentAsSuccessful(
                refNo = "${paymentInfo.orderId}",
                datatransTransactionId = "42",
                currency = paymentInfo.currency ?: "",
                amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit
            )
        } else {
            processPayment(
                checkoutInfo = state.checkoutInfo,
                paymentInfo = paymentInfo,
                paymentProcessPaymentMethod = paymentProcessPaymentMethod,
                datatransInfo = providerSpecific,
                amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit
            )
        }
    } else if (state.paymentInfo.type == PaymentInfo.ModelType.free) {
        // Free orders skip payment and complete directly with the order id as the reference.
        paymentComplete(
            refId = "${paymentInfo.orderId}",
            currency = paymentInfo.currency ?: "",
            amountInSmallestCurrencyUnit = amountInSmallestCurrencyUnit
        )
    } else {
        // Reached for any other type, and also for a Datatrans type whose provider details or
        // payment method are missing.
        uiState.value =
            CheckoutSummaryUiState.Error(
                exception = IllegalStateException("paymentLib orders are not supported."),
                showContactSupport = true
            )
    }
}
