/*
 * Save action for the price advantage row: asks the listener to validate the form, then saves the
 * profile only when isValidToSave holds.
 */
package com.meltero.ada.destinationtravellers

internal class AdvantageSaveAction(private val model: AddEditTravellerViewModel) : () -> Unit {
    override fun invoke() {
        model.listener?.validateForm()



        if (model.isValidToSave) {
            model.listener?.saveProfile()
        }

    }
}
