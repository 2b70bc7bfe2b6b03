/*
 * Recomputes the password field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidPassword

/** Observable validation function for the PasswordEditText. */
internal class PasswordValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // The text may be null and is passed to isValidPassword as it is.
        state.passwordEditTextInvalid.set(!state.passwordText.get().isValidPassword())
        viewModel.notifyStateChange()
    }
}
