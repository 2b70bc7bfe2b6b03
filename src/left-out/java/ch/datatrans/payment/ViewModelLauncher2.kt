/*
 * Starts PaymentCoroutine for the request in the view model's viewModelScope and returns at once,
 * without waiting for it.
 */
package ch.datatrans.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLauncher2(
    private val viewModel: AuthViewModelHolder,
    private val action: PaymentRequest2
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = PaymentCoroutine(action, null))
    }
}
