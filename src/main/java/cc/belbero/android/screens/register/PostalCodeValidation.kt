/*
 * Recomputes the postal-code field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidPostCode

/** Observable validation function for the PostalCodeEditText. */
internal class PostalCodeValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // The text may be null and is passed to isValidPostCode as it is.
        state.postalEditTextInvalid.set(!state.postalText.get().isValidPostCode())
        viewModel.notifyStateChange()
    }
}
