/*
 * Recomputes the birth-month field's invalid flag whenever an observed property changes, then asks
 * the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable
import cc.belbero.skilinekit.isValidCalendarMonth

/** Observable validation function for the BirthMonthEditText. */
internal class BirthMonthValidation(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // A null text gives null, which differs from true, so it counts as invalid.
        state.birthMonthEditTextInvalid.set(state.birthMonthText.get()?.let { it.isValidCalendarMonth() } != true)
        viewModel.notifyStateChange()
    }
}
