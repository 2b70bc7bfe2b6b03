/*
 * Adapts a Validation<String> to a (String) -> Boolean function, returning the wrapped
 * validation's isValid result for the text.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.Validation

private class TextFieldValidator(private val validation: Validation<String>) : (String) -> Boolean {
    override fun invoke(text: String): Boolean {
        return validation.isValid(text)
    }
}
