/*
 * Clears progress on the view model, then posts Unit to done.
 */
package ch.datatrans.payment

internal class ResetAndPostUnitAction(
    private val viewModel: TransactionViewModel2
) : () -> Unit {
    override fun invoke() {
        viewModel.progress.postValue(null).also { viewModel.done.postValue(Unit) }
    }
}
