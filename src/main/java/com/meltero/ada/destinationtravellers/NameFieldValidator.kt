/*
 * Checks a name input. A supplied personalization validation decides together with isRequired.
 * Without one, the shared form name validator decides and isRequired is ignored.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

internal class NameFieldValidator(
    private val personalizationValidation: Personalization.Validation?,
    private val isRequired: Boolean
) : (String?) -> Boolean {
    override fun invoke(input: String?): Boolean {
        return if (personalizationValidation != null) {
            personalizationValidation.isValid(
                input,
                isRequired
            )
        } else {
            FormValidation.nameValidator.isValid(input)
        }
    }
}
