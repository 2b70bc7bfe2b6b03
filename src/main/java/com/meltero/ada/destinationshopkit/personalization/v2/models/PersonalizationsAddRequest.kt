/*
 * Holds the name, birthdate and personalization values sent when adding a personalization.
 */
package com.meltero.ada.destinationshopkit.personalization.v2.models

import com.meltero.ada.destinationshopkit.model.PersonalizationValue

data class PersonalizationsAddRequest(
        val firstname: String,
        val lastname: String,
        val birthdate: String,
        val data: List<PersonalizationValue>
)
