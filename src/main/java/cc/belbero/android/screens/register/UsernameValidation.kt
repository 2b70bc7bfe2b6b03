/*
 * Recomputes the username field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidUserName

/** Observable validation function for the UsernameEditText. */
internal class UsernameValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // The text may be null and is passed to isValidUserName as it is.
        state.usernameEditTextInvalid.set(!state.usernameText.get().isValidUserName())
        viewModel.notifyStateChange()
    }
}
