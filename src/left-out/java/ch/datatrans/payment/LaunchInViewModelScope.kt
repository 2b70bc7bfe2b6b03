/*
 * Launches SuspendRefreshAction in the view model's viewModelScope, so the coroutine is cancelled
 * when that view model is cleared.
 */
package ch.datatrans.payment

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class LaunchInViewModelScope(
    private val viewModel: TransactionViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch(block = SuspendRefreshAction(viewModel))
    }
}
