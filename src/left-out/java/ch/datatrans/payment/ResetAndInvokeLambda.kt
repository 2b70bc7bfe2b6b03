/*
 * Clears the view model's reset event by posting null, then runs the given ResetAction.
 */
package ch.datatrans.payment

internal class ResetAndInvokeLambda(
    private val viewModel: TransactionViewModel2,
    private val onDone: ResetAction
) : Function0<Unit> {
    override fun invoke() {
        viewModel.resetEvent.postValue(null)
        onDone.invoke()
    }
}
