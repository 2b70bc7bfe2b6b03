/*
 * Flattens an optional traveller template and a filtered list of personalisation values into one
 * key-to-value map, which becomes the request body.
 */
package com.meltero.ada.destinationshopkit.personalization.v5.models

import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.TravellerTemplate

data class RequestTravellerAddUpdate(
    val data: Map<String, Any?>?
) {
    companion object {
        const val BIRTHDATE = "birthdate"
        const val FIRST_NAME = "firstname"
        const val LAST_NAME = "lastname"

        fun fromTraveller(
            travellerTemplate: TravellerTemplate?,
            personalisation: List<PersonalizationValue>?,
            personalisationFilter: (id: String) -> Boolean
        ): RequestTravellerAddUpdate {

            val data: MutableMap<String, Any?> = mutableMapOf()

            // With a null template, the three name and birth keys are left out of the map rather
            // than set to null.
            travellerTemplate?.let {
                data[FIRST_NAME] = it.firstName
                data[LAST_NAME] = it.lastName
                data[BIRTHDATE] = it.birthday.toString()
            }

            // Values are written after the template fields. A personalisation id equal to
            // firstname, lastname or birthdate overwrites the template value, and for duplicate
            // ids the last one wins.
            personalisation?.filter {
                personalisationFilter(it.id)
            }?.forEach {
                data[it.id] = it.value
            }

            // When both inputs are null the map is empty, not null.
            return RequestTravellerAddUpdate(data = data)
        }
    }
}
