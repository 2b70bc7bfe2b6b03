package ch.datatrans.payment

/**
 * Reusable lambda class for forwarding error models to the error view model.
 *
 * This can be stored in a variable and reused multiple times.
 *
 * @property errorViewModelHolder The error view model holder to post errors to.
 */
internal class ErrorModelForwarder(
    private val errorViewModelHolder: ErrorViewModelHolder
) : (ErrorModel?) -> Unit {

    override fun invoke(errorModel: ErrorModel?) {
        // Both branches post the argument unchanged; null is posted to clear the error rather than
        // being ignored.
        if (errorModel != null) {
            // Forward the non-null error model to the error view model.
            (errorViewModelHolder.viewModel.value).errorModel.postValue(errorModel)
        } else {
            // Reset the error model on the error view model.
            (errorViewModelHolder.viewModel.value).errorModel.postValue(null)
        }
    }
}
