package ch.datatrans.payment

import ch.datatrans.payment.api.TransactionRegistry

/**
 * Reusable lambda class that publishes the transaction model and updates the selection view model.
 *
 * This can be stored in a variable and reused multiple times.
 *
 * @property host The fragment host containing ViewModels.
 */
internal class TransactionModelSetter(
    private val host: PaymentMethodSelectionFragment
) : (Unit) -> Unit {

    override fun invoke(param: Unit) {
        // Resolve the selection viewModel.
        val actionVm = (host.selectionViewModel.value)

        // Publish the transaction model to the global registry.
        val txModel = (host.paymentViewModel.value).transactionModel
        // The registry is set before either state is shown, whatever the error message holds.
        TransactionRegistry.transactionModel = txModel

        // Branch on whether the transaction model carries an error message.
        if (txModel.errorMessage != null) {
            // Any non-null errorMessage selects the error state; only null shows the default.
            actionVm.showError()
        } else {
            actionVm.showDefault()
        }
    }
}
