package ch.datatrans.payment

import ch.datatrans.payment.exception.TransactionException

/**
 * Shows the error on the sheet's result view model and throws if ServiceHolder.transactionResult
 * is null.
 */
class PaymentErrorReporter(
    private val sheetState: PaymentFragment2
) : (TransactionException) -> Unit {
    override fun invoke(e: TransactionException) {
        val resultViewModel = sheetState.resultViewModel.value
        // Makes sure the config view model is created before the error is reported
        sheetState.configViewModel.value
        resultViewModel.showError(ServiceHolder.transactionResult!!, e)
    }
}
