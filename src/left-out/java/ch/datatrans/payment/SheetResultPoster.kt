/*
 * Posts null to success on the view model, then posts Unit to progress.
 */
package ch.datatrans.payment

internal class SheetResultPoster(
    private val viewModel: AuthViewModelHolder
) : () -> Unit {
    override fun invoke() {
        viewModel.success.postValue(null)
        viewModel.progress.postValue(Unit)
    }
}
