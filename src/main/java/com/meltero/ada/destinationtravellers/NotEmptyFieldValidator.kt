/*
 * Checks that an input is acceptable. A supplied personalization validation decides together with
 * isRequired. Without one, the shared not-empty validator decides and isRequired has no effect.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

internal class NotEmptyFieldValidator(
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
            FormValidation.notEmptyValidator.isValid(input)
        }
    }
}
