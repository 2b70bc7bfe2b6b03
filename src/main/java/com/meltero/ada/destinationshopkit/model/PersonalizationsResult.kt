/*
 * Builds a personalization result from a V5 traveller. The id, first name, last name and birthdate
 * must all be non-blank, or the result is null. The three name and birthdate values come from the
 * traveller's data map. The remaining string entries of that map become PersonalizationValue
 * items, and the guest cards come from the traveller's active ones.
 */
package com.meltero.ada.destinationshopkit.model

import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.personalization.v5.models.RemoteTravellerV5

data class PersonalizationsResult(
        val id: String,
        val firstname: String,
        val lastname: String,
        val birthdate: String,
        val data: List<PersonalizationValue>,
        val guestCards: List<OptionObject>?
) {

    companion object {

        fun fromTravellerV5(traveller: RemoteTravellerV5): PersonalizationsResult? {
            if (traveller.travellerId.isNullOrBlank()) return null

            val firstname = traveller.data?.get("firstname") as? String
            val lastname = traveller.data?.get("lastname") as? String
            val birthdate = traveller.data?.get("birthdate") as? String
            if (firstname.isNullOrBlank() || lastname.isNullOrBlank() || birthdate.isNullOrBlank()) return null

            // For example, a map with firstname, lastname, birthdate, a string "town" and a number
            // "age" yields one value, for town. The three obligatory keys are dropped, and
            // non-string values are skipped.
            val data = traveller.data?.mapNotNull {
                if (isNotObligatoryFields(it)) {
                    // The labelled return drops this entry from the result when its value is not a
                    // String.
                    PersonalizationValue(it.key, it.value as? String ?: return@mapNotNull null)
                } else {
                    null
                }
            }

            // Both !! hold here: the first check proved the id non-blank, and a non-null firstname
            // proved data non-null.
            return PersonalizationsResult(
                id = traveller.travellerId!!,
                firstname = firstname,
                lastname = lastname,
                birthdate = birthdate,
                data = data!!,
                guestCards = traveller.activeGuestCards
            )
        }

        /**
         * The keys are compared case-sensitively, so a key such as "firstName" would stay in data.
         */
        private fun isNotObligatoryFields(it: Map.Entry<String, Any?>) =
                it.key != "firstname" && it.key != "lastname" && it.key != "birthdate"
    }
}
