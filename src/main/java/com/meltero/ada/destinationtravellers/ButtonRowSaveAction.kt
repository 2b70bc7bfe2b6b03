/*
 * Save action that asks the listener to validate the form, then saves the profile only if
 * isValidToSave holds; with a null listener neither call happens.
 */
package com.meltero.ada.destinationtravellers

internal class ButtonRowSaveAction(private val model: AddEditTravellerViewModel) : () -> Unit {
    override fun invoke() {
        model.listener?.validateForm()


        if (model.isValidToSave) {
            model.listener?.saveProfile()
        }

    }
}
