/*
 * Forwards an error model into the sheet activity's view model; a null argument is posted as well,
 * so observers also see the error removed.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity

internal class ErrorModelObserver(private val activity: TransactionSheetActivity): (ErrorModel?) -> Unit {
    override fun invoke(errorModel: ErrorModel?) {
        if (errorModel != null) {
            activity.viewModel.value.errorModel.postValue(errorModel)
        } else {
            activity.viewModel.value.errorModel.postValue(null)
        }
    }
}
