/*
 * Recomputes the birth-day field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidCalendarDay

/** Observable validation function for the BirthDayEditText. */
internal class BirthDayValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // A null text gives null, not true, so it is marked invalid.
        state.birthDayEditTextInvalid.set(state.birthDayText.get()?.let { it.isValidCalendarDay() } != true)
        viewModel.notifyStateChange()
    }
}
