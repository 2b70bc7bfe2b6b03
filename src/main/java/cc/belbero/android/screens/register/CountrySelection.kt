/*
 * Resolves the typed country text to a known country and flags the field invalid when none
 * matches, then asks the view model to publish the state.
 */
package cc.belbero.android.screens.register

import androidx.databinding.Observable

/** Observable validation function for the CountryEditText. */
internal class CountrySelection(val state: RegisterViewModel.State, val viewModel: RegisterViewModel) : (Observable?, Int) -> Unit {
    override fun invoke(sender: Observable?, propertyId: Int) {
        // Matching ignores case and takes the first hit, so a null or unknown text leaves
        // selectedCountry null.
        state.selectedCountry = viewModel.allCountries.firstOrNull { country -> country.name.equals(state.countryText.get(), ignoreCase = true) }
        state.countryEditTextInvalid.set(state.selectedCountry == null)
        viewModel.notifyStateChange()
    }
}
