/*
 * Recomputes the birth-year field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidCalendarYear

/** Observable validation function for the BirthYearEditText. */
internal class BirthYearValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // Comparing with true turns both a null text and a failed check into false, so either
        // marks the field invalid.
        val validBirthYear = state.birthYearText.get()?.let { it.isValidCalendarYear() } == true
        state.birthYearEditTextInvalid.set(!validBirthYear)
        viewModel.notifyStateChange()
    }
}
