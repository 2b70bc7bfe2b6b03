/*
 * Clears the error first, then posts a confirm event.
 */
package ch.datatrans.payment

class ResetPaymentStateAction(
    private val viewModel: AuthViewModelHolder
) : () -> Unit {
    override fun invoke() {
        viewModel.error.postValue(null)
        viewModel.confirmEvent.postValue(Unit)
    }
}
