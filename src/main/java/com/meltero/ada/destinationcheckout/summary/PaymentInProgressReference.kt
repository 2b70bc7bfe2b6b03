/*
 * Wraps a CheckoutSummaryViewModel as a function value: invoking it with a PaymentInProgress state
 * forwards that state to viewModel.paymentInProgress.
 */
package com.meltero.ada.destinationcheckout.summary

private class PaymentInProgressReference(val viewModel: CheckoutSummaryViewModel) :
    (CheckoutSummaryUiState.PaymentInProgress) -> Unit {
    override fun invoke(p1: CheckoutSummaryUiState.PaymentInProgress) {
        viewModel.paymentInProgress(p1)
    }
}
