/*
 * Signals closing by posting Unit to the transaction view model's close event.
 */
package ch.datatrans.payment

internal class CloseEventAction(private val viewModel: TransactionViewModel): () -> Unit {
    override fun invoke() {
        viewModel.closeEvent.postValue(Unit)
    }
}
