/*
 * Implements the personalisation repository by sending traveller and attribute operations to the
 * V2 personalizations API client. Local personalisation and language storage calls are delegated
 * to the injected storage objects through Kotlin interface delegation. Traveller ids arrive as
 * strings and must parse to Int before any remote call. Swisspass validation saves the response
 * locally before the caller gets a bare outcome.
 */
package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import com.meltero.ada.destinationshopkit.personalization.PersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.RemotePersonalisation
import com.meltero.ada.destinationshopkit.personalization.v2.PersonalizationsApiClientV2
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddRequest
import com.meltero.ada.destinationshopkit.personalization.v2.models.SwisspassPersonalizationsExternRequest

class PersonalisationRepositoryV2(
    private val personalisationLocalStorage: PersonalisationLocalStorage,
    private val languageLocalStorage: LanguageLocalStorage,
    private val personalizationsApiClient: PersonalizationsApiClientV2
) :
    PersonalisationRepository,
    PersonalisationLocalStorage by personalisationLocalStorage,
    LanguageLocalStorage by languageLocalStorage {
    override suspend fun personalisation(): Result<List<PersonalizationsResult>> {
        return personalizationsApiClient.list()
    }

    override suspend fun addTraveller(
        travellerTemplate: TravellerTemplate,
        personalisation: List<PersonalizationValue>
    ): Result<RemotePersonalisation> {
        // Destructuring uses component1 to component3 in order, so reordering TravellerTemplate's
        // first three properties would swap alias, gender and birthDate here.
        val (alias, gender, birthDate) = travellerTemplate
        // Keep only the values whose id is a known personalization attribute.
        val personalizationIds = personalisationLocalStorage.personalizationAttributeIds().toSet()
        // Values whose id is not a known attribute id are dropped silently. For example, known ids
        // {1, 2} and values with ids 1 and 3 send only the value with id 1.
        val personalizations = personalisation.filter { personalizationIds.contains(it.id) }
        return personalizationsApiClient.add(
            PersonalizationsAddRequest(
                alias,
                gender,
                birthDate.toString(),
                personalizations
            )
        ).map { RemotePersonalisation.fromRemote(it) }
    }

    override suspend fun updateTraveller(
        travellerId: String,
        personalisation: List<PersonalizationValue>
    ): Result<Unit> {
        // An id such as "42" calls update(42, …). An id such as "abc", an empty string or a number
        // outside the Int range produces a Failure without any network call.
        return travellerId.toIntOrNull()?.let { personalizationsApiClient.update(it, personalisation) }
            ?: Result.Failure(IllegalArgumentException("Can not parse id to Int - $travellerId"))
    }

    override suspend fun deleteTraveller(id: String): Result<Unit> {
        // This uses the same parsing rule as updateTraveller, so an unparsable id never reaches
        // delete.
        return id.toIntOrNull()?.let { personalizationsApiClient.delete(it) }
            ?: Result.Failure(IllegalArgumentException("Can not parse id to Int - $id"))
    }

    override suspend fun attributes(): Result<List<Personalization>> {
        // Each attribute in the response list is converted one by one into a Personalization.
        return personalizationsApiClient.attributes().map { response ->
            response.map {
                Personalization.fromAttribute(it)
            }
        }
    }

    override suspend fun validateSwisspass(
        userid: String,
        number: String,
        postalCode: String,
        termsAccepted: Boolean
    ): Result<Unit> {
        val request = SwisspassPersonalizationsExternRequest.create(number, postalCode, termsAccepted)
        val result = personalizationsApiClient.external(request)
        // saveSwisspassInfo comes from the delegated local storage. It runs only for a Success and
        // is keyed by the given userid.
        if (result is Result.Success) {
            saveSwisspassInfo(userid, result.value)
        }
        // The empty lambda maps the success value to Unit, so callers learn only whether
        // validation succeeded.
        return result.map { }
    }
}
