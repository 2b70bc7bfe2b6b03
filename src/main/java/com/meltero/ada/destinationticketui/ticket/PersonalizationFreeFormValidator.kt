/*
 * Checks free-form text for one personalization by delegating to the isValid check on that
 * personalization's validation.
 */
package com.meltero.ada.destinationticketui.ticket

import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.isValid

internal class PersonalizationFreeFormValidator(
    private val personalization: Personalization
) : (String) -> Boolean {
    override fun invoke(value: String): Boolean {
        return personalization.validation.isValid(value)
    }
}
