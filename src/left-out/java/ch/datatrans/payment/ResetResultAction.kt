package ch.datatrans.payment

/**
 * Clears the result and posts an event.
 */
class ResetResultAction(
        private val viewModel: KlarnaPaymentViewModel
) : () -> Unit {

    override fun invoke() {
        // Both posts may come from any thread; observers receive them later.
        viewModel.resultLiveData.postValue(null)
        viewModel.eventLiveData.postValue(Unit)
    }

}
