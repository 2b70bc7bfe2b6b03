/*
 * Fallback text watcher that sends each edit to the fragment's view model, along with the
 * configuration's auto-validation flag.
 */
package com.meltero.ada.destinationtravellers.keycard

import android.text.Editable
import com.meltero.ada.destinationbaseui.util.SimpleTextWatcher

internal class NumberTextWatcher(private val fragment: AddKeyCardFragment): SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        val keyVal = s?.toString()
        fragment.viewModel.update(keyVal, fragment.configuration.useAutoValidation)
    }
}
