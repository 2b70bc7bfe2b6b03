/*
 * Shows or hides the form's pay button according to the flag.
 */
package ch.datatrans.payment

import android.view.View

class PayButtonVisibilityUpdater(
    private val formFragment: ErrorViewModelHolder
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // GONE hides the button and removes it from the layout.
        formFragment.payButton.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // The button is debounced only when it is shown, with a 1500 ms interval.
            ButtonDebouncer.debounce(formFragment.payButton, 1500L)
        }
    }
}
