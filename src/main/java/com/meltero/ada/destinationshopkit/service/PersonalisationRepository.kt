/*
 * Declares the suspending operations for loading personalisation data and attributes, and for
 * adding, updating and deleting travellers or validating a Swisspass, on top of the local
 * personalisation and language storage it extends. Each call wraps its outcome in a Result instead
 * of returning bare data.
 */
package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import com.meltero.ada.destinationshopkit.personalization.PersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.RemotePersonalisation

interface PersonalisationRepository :
    PersonalisationLocalStorage,
    LanguageLocalStorage {

    /**
     * Loads personalisation results, while attributes returns the Personalization definitions.
     */
    suspend fun personalisation(): Result<List<PersonalizationsResult>>
    suspend fun attributes(): Result<List<Personalization>>

    suspend fun updateTraveller(
        travellerId: String,
        personalisation: List<PersonalizationValue>,
    ): Result<Unit>

    /**
     * Unlike updateTraveller, success here carries a RemotePersonalisation instead of Unit.
     */
    suspend fun addTraveller(
        travellerTemplate: TravellerTemplate,
        personalisation: List<PersonalizationValue>,
    ): Result<RemotePersonalisation>

    suspend fun deleteTraveller(id: String): Result<Unit>
    /**
     * Success carries no data, so callers learn only whether validation passed.
     */
    suspend fun validateSwisspass(
        userid: String,
        number: String,
        postalCode: String,
        termsAccepted: Boolean,
    ): Result<Unit>
}
