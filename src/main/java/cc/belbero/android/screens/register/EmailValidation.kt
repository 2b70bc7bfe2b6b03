/*
 * Recomputes the email field's invalid flag whenever an observed property changes, then asks the
 * view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidEmail

/** Observable validation function for the EmailEditText. */
internal class EmailValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // The text may be null and is passed to isValidEmail as it is.
        state.emailEditTextInvalid.set(!state.emailText.get().isValidEmail())
        viewModel.notifyStateChange()
    }
}
