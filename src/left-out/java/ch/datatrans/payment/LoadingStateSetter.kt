/*
 * Pushes each loading flag into the loading LiveData of the sheet activity's view model.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity

internal class LoadingStateSetter(private val activity: TransactionSheetActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        activity.viewModel.value.loading.postValue(loading)
    }
}
