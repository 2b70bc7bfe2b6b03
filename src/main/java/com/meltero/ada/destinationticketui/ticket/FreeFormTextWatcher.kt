package com.meltero.ada.destinationticketui.ticket

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

/**
 * A [TextWatcher] to be used for the text input of the free form dialog.
 * If [validation] evaluates to true, then we enable the [positiveButton] within that dialog
 *
 * @property positiveButton positive option for the free form dialog that will be enabled after
 * calling [validation]
 * @property validation function to determine if we will enable the [positiveButton]
 */
class FreeFormTextWatcher(
    private val positiveButton: Button,
    private val validation: (String?) -> Boolean
): TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        //Not needed
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        //Not needed
    }

    /**
     * Runs after every edit, so the button state always follows the current text; a null Editable
     * passes null to the validation.
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        // Disables the button again whenever validation returns false.
        positiveButton.isEnabled = validation.invoke(text)
    }
}
