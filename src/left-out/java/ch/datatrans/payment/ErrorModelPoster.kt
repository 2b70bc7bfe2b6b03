/*
 * Posts the given error model to the sheet view model's error; a null argument posts null,
 * clearing the error.
 */
package ch.datatrans.payment

class ErrorModelPoster(private val activity: PaymentFragment2) : (ErrorModel?) -> Unit {
    override fun invoke(errorModel: ErrorModel?) {
        if (errorModel != null) {
            activity.sheetViewModel.value.error.postValue(errorModel)
        } else {
            activity.sheetViewModel.value.error.postValue(null)
        }
    }
}
