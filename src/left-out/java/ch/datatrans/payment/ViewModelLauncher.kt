package ch.datatrans.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reusable lambda class that launches [ViewModelCoroutine] in the view model's scope.
 *
 * @property viewModel The viewModel parameter.
 */
internal class ViewModelLauncher(
    private val viewModel: TransactionViewModel
) : () -> Unit {

    override fun invoke() {
        val vm = viewModel
        // Each call launches a new ViewModelCoroutine, cancelled when the view model's scope is
        // cleared.
        vm.viewModelScope.launch(block = ViewModelCoroutine(vm))
    }
}
