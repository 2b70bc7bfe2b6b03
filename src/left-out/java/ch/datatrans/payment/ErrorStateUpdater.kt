/*
 * Forwards an error model to the sheet view model's error, posting the model when present and null
 * when absent, which clears it.
 */
package ch.datatrans.payment

class ErrorStateUpdater(
    private val viewModelHolder: ResultHolder
) : (ErrorModel?) -> Unit {
    override fun invoke(errorModel: ErrorModel?) {
        if (errorModel != null) {
            viewModelHolder.sheetViewModel.value.error.postValue(errorModel)
        } else {
            viewModelHolder.sheetViewModel.value.error.postValue(null)
        }
    }
}
