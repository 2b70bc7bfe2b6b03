/*
 * Wraps the version 5 personalisation traveller and attribute endpoints as suspend functions that
 * return Result. Each method builds a Retrofit Call from one of the two injected services and
 * passes it to personalisationWebService.execute with ShopApiClients.parseApiException. It then
 * calls resolve on the outcome inside Result.init. Add and update calls come from the travellers
 * service, whose Gson writes nulls. List, delete, attribute and external calls come from the
 * general service. Each body runs inside withContext(Dispatchers.IO).
 */
package com.meltero.ada.destinationshopkit.personalization.v5

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationAddResponseV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.PersonalisationExternRequestV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.RemoteTravellerV5
import com.meltero.ada.destinationshopkit.personalization.v5.models.RequestTravellerAddUpdate
import com.meltero.ada.destinationshopkit.personalization.v5.models.attribute.RemoteAttributeV5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonalisationApiClientV5(
    private val personalisationWebService: PersonalisationWebServiceV5,
    private val personalisationTravellerWebService: PersonalisationTravellersWebServiceV5,
) {
    /**
     * No limit is passed, so the endpoint's default of 100 is sent as the limit query parameter.
     */
    suspend fun getTravellers(): Result<List<RemoteTravellerV5>> = withContext(Dispatchers.IO) {
        val remoteData = personalisationWebService.execute(
            personalisationWebService.service.getTravellers(),
            ShopApiClients.parseApiException
        )

        Result.init {
            // The travellers sit in the envelope's results field, and orEmpty turns a null results
            // value into an empty list.
            remoteData.resolve().results.orEmpty()
        }
    }

    /**
     * The call is built by the travellers service, so null body fields are kept, but it still runs
     * through personalisationWebService.execute.
     */
    suspend fun addTraveller(traveller: RequestTravellerAddUpdate): Result<PersonalisationAddResponseV5> = withContext(Dispatchers.IO) {
        val response = personalisationWebService.execute(
            personalisationTravellerWebService.service.addTraveller(traveller),
            ShopApiClients.parseApiException
        )

        Result.init {
            response.resolve()
        }
    }

    /**
     * travellerId fills the path segment and traveller becomes the PATCH body, with its null
     * fields written as JSON null.
     */
    suspend fun updateTraveller(travellerId: String, traveller: RequestTravellerAddUpdate): Result<Unit> = withContext(Dispatchers.IO) {
        val remoteData = personalisationWebService.execute(
            personalisationTravellerWebService.service.updateTraveller(travellerId, traveller),
            ShopApiClients.parseApiException
        )

        Result.init {
            remoteData.resolve()
        }
    }

    suspend fun deleteTraveller(travellerId: String): Result<Unit> = withContext(Dispatchers.IO) {
        val remoteData = personalisationWebService.execute(
            personalisationWebService.service.deleteTraveller(travellerId),
            ShopApiClients.parseApiException
        )

        Result.init {
            remoteData.resolve()
        }
    }

    suspend fun getAttributes(): Result<Map<String, RemoteAttributeV5>> = withContext(Dispatchers.IO) {
        val remoteData = personalisationWebService.execute(
            personalisationWebService.service.getAttributes(),
            ShopApiClients.parseApiException
        )

        Result.init {
            remoteData.resolve()
        }
    }

    /**
     * Goes through the endpoint method named appExternal, which posts to travellers/external and
     * returns the v2 response type.
     */
    suspend fun addExternal(request: PersonalisationExternRequestV5): Result<PersonalizationsExternResponse> = withContext(Dispatchers.IO) {
        val remoteData = personalisationWebService.execute(
            personalisationWebService.service.appExternal(request),
            ShopApiClients.parseApiException
        )

        Result.init {
            remoteData.resolve()
        }
    }
}
