/*
 * Implements the personalisation repository on a V5 API client, turning travellers, attributes and
 * external passes into app models. Local personalisation and language storage are delegated, so
 * callers reach them through this same object. Reads go straight to the client and are converted
 * inside the Result's map. Add and update first read the locally stored attribute ids to decide
 * which values go into the request, and the Swiss pass check writes any non-null reply to local
 * storage.
 */
package com.meltero.ada.destinationshopkit.service

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.common.model.OptionObject
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.personalization.LanguageLocalStorage
import com.meltero.ada.destinationshopkit.personalization.PersonalisationLocalStorage
import com.meltero.ada.destinationshopkit.personalization.PersonalizationRepositoryObserver
import com.meltero.ada.destinationshopkit.personalization.RemotePersonalisation
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.personalization.v5.PersonalisationApiClientV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationExternRequestV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.RequestTravellerAddUpdate
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationuser.model.User

class PersonalisationRepositoryV5(
    private val personalisationLocalStorage: PersonalisationLocalStorage,
    private val languageLocalStorage: LanguageLocalStorage,
    private val personalisationApiClientV5: PersonalisationApiClientV5
) : PersonalisationRepository,
    PersonalisationLocalStorage by personalisationLocalStorage,
    LanguageLocalStorage by languageLocalStorage {
    override suspend fun personalisation(): Result<List<PersonalizationsResult>> {
        val persons = personalisationApiClientV5.getTravellers()

        // A null traveller list becomes an empty list, and travellers for which fromTravellerV5
        // returns null are dropped rather than failing the whole result.
        return persons.map { it?.mapNotNull { traveller -> PersonalizationsResult.fromTravellerV5(traveller) } ?: emptyList() }
    }

    override suspend fun addTraveller(
        travellerTemplate: TravellerTemplate,
        personalizationInfos: List<PersonalizationValue>
    ): Result<RemotePersonalisation> {
        // Converted to a set so the membership test run by the lambda below for each id is a hash
        // lookup; this set comes from local storage, so it reflects whatever attribute ids were
        // last saved there.
        val personalisationTypes = personalisationLocalStorage.personalizationAttributeIds().toSet()
        val addRequest =
            RequestTravellerAddUpdate.fromTraveller(travellerTemplate, personalizationInfos) {
                it in personalisationTypes
            }
        return personalisationApiClientV5.addTraveller(addRequest).map {
            RemotePersonalisation.fromRemote(
                it
            )
        }
    }

    override suspend fun updateTraveller(
        travellerId: String,
        personalizationInfos: List<PersonalizationValue>
    ): Result<Unit> {
        val personalisationTypes = personalisationLocalStorage.personalizationAttributeIds().toSet()
        val addRequest =
            RequestTravellerAddUpdate.fromTraveller(null, personalizationInfos) {
                it in personalisationTypes
            }
        return personalisationApiClientV5.updateTraveller(travellerId, addRequest)
    }

    /**
     * Removes the traveller only through the client; no local storage is touched here.
     */
    override suspend fun deleteTraveller(id: String): Result<Unit> {
        return personalisationApiClientV5.deleteTraveller(id)
    }

    override suspend fun attributes(): Result<List<Personalization>> {
        val result = personalisationApiClientV5.getAttributes()
        // Each entry of the attribute map becomes one Personalization from its key and value, in
        // the map's iteration order.
        return result.map { attributes -> attributes.map { Personalization.fromAttribute(it.key, it.value) } }
    }

    override suspend fun validateSwisspass(
        userid: String,
        number: String,
        postalCode: String,
        termsAccepted: Boolean
    ): Result<Unit> {
        val request = PersonalisationExternRequestV5.createSwissPass(number, postalCode, termsAccepted)
        return personalisationApiClientV5.addExternal(request).map {
            // A null reply saves nothing, yet the Result still maps to Unit, so callers cannot
            // tell the two cases apart.
            if (it != null) {
                personalisationLocalStorage.saveSwisspassInfo(userid, it)
            }
        }
    }
}
