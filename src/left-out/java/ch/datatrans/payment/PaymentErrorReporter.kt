package ch.datatrans.payment

import ch.datatrans.payment.exception.TransactionException

/**
 * Shows the error on the payment view model and throws if ServiceHolder.transactionResult
 * is null.
 */
class PaymentErrorReporter(
    private val sheetState: PaymentFragment2
) : (TransactionException) -> Unit {
    override fun invoke(e: TransactionException) {
        val resultViewModel = sheetState.paymentViewModel.value
        // Makes sure the sheet view model is created before the error is reported
        sheetState.sheetViewModel.value
        resultViewModel.showError(ServiceHolder.transactionResult!!, e)
    }
}
