/*
 * Submits a TransactionModel from the transaction sheet by launching SubmitTransactionAction in
 * the activity view model's viewModelScope on Dispatchers.IO. The call returns at once, and the
 * submission is cancelled if that view model is cleared.
 */
package ch.datatrans.payment

import androidx.lifecycle.viewModelScope
import ch.datatrans.payment.bottomsheet.TransactionSheetActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ModelSubmitHandler(
    private val activity: TransactionSheetActivity
) : (TransactionModel) -> Unit {
    override fun invoke(transactionModel: TransactionModel) {
        val viewModel = activity.viewModel

        viewModel.apply {
            viewModelScope.launch((Dispatchers.IO)) {
                SubmitTransactionAction(
                    transactionViewModel = viewModel,
                    transactionModel = transactionModel
                ).invoke()
            }
        }
    }
}
