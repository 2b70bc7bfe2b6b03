/*
 * Passes each ResultModel to the fragment's result view model, which is taken from its lazy holder
 * and cast to ResultViewModel.
 */
package ch.datatrans.payment

internal class StateForwarder(
    private val viewModelHolder: PaymentFragment,
) : (ResultModel) -> Unit {
    override fun invoke(state: ResultModel) {
        // The cast throws ClassCastException if the lazy value is any other type.
        val resultViewModel = viewModelHolder.resultViewModelLazy.value as ResultViewModel
        resultViewModel.onResult(state)
    }
}
