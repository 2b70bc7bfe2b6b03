/*
 * Checks a last-name input. When a personalization validation is supplied, its rules decide
 * together with isRequired. Without one, the shared form name validator decides and isRequired
 * plays no part.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

internal class LastNameFieldValidator(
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
