/*
 * Recomputes the first-name field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidName

/** Observable validation function for the FirstNameEditText. */
internal class FirstNameValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // The text may be null and is passed to isValidName as it is.
        state.firstNameEditTextInvalid.set(!state.firstNameText.get().isValidName())
        viewModel.notifyStateChange()
    }
}
