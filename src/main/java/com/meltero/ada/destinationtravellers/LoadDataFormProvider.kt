/*
 * Supplies a fixed Form, returning on every call the instance given at construction.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationbaseui.form.Form

private class LoadDataFormProvider(private val form: Form) : () -> Form {
    override fun invoke() = form
}
