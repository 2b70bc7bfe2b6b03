/*
 * Checks an email input. A supplied personalization validation decides together with isRequired.
 * Without one, the shared form email validation decides and isRequired has no effect.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

internal class PersonalizedEmailValidator(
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
            FormValidation.emailValidation.isValid(input)
        }
    }
}
