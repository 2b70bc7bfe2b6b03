/*
 * Checks a post code value. When personalization validation rules exist, their isValid decides,
 * given the required flag; when they are null, notEmptyValidator decides and required is ignored.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.form.FormValidation
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

class PostCodeFieldValidator(private val personalizationValidation: Personalization.Validation?, private val required: Boolean) :
    (String?) -> Boolean {
    override fun invoke(value: String?): Boolean {
        return personalizationValidation?.let { it.isValid(value, required) }
            ?: FormValidation.notEmptyValidator.isValid(value)
    }

}
