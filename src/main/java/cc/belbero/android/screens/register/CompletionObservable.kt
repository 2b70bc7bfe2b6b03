/*
 * Mirrors a completion flag into the view model's current state, chooses the button label to
 * match, returns the flow to the user details step, then refreshes the view.
 */
package cc.belbero.android.screens.register

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** An observable that automatically updates the view when the "completion" flag changes. */
class CompletionObservable(initialValue: Boolean, private val viewModel: RegisterViewModel) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        // When state holds no value, these two writes are skipped, but the step change and both
        // notifications still run.
        viewModel.state.value?.isCompletion = newValue
        viewModel.state.value?.createAccountButtonText = if (newValue) RegisterViewModel.CreateAccountButtonText.CompleteProfile else RegisterViewModel.CreateAccountButtonText.CreateAccount
        viewModel.viewStep.value = RegisterViewModel.ViewStep.UserDetails()
        viewModel.notifyStateChange()
        // Runs after the state has been refreshed.
        viewModel.updateCompletenessUI()
    }
}
