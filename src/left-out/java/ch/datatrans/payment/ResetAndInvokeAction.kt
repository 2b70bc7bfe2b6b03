/*
 * Clears the view model's progress value, then runs the given ResetAction.
 */
package ch.datatrans.payment

internal class ResetAndInvokeAction(
    private val viewModel: ErrorReporter,
    private val action: ResetAction
) : () -> Unit {
    override fun invoke() {
        viewModel.progress.postValue(null)
        action.invoke()
    }
}
