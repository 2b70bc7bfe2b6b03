/*
 * Exposes the personalization endpoints as suspend functions. Each function switches to
 * Dispatchers.IO and runs one call through the shared web service's execute, passing
 * ShopApiClients.parseApiException as the error parser, then returns a Result. Only list reshapes
 * the response before returning it. The other five functions return the result of execute
 * unchanged.
 */
package com.meltero.ada.destinationshopkit.personalization.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.model.PersonalizationAttribute
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddRequest
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsAddResponseV2
import com.meltero.ada.destinationshopkit.personalization.v2.models.PersonalizationsExternResponse
import com.meltero.ada.destinationshopkit.personalization.v2.models.SwisspassPersonalizationsExternRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class PersonalizationsApiClientV2 internal constructor(
    private val personalizationWebService: PersonalizationWebServiceV2
) {
    public suspend fun list(): Result<List<PersonalizationsResult>> {
        // Switching to Dispatchers.IO keeps the network call off the caller's dispatcher, so the
        // caller's coroutine context needs no special thread.
        return withContext(Dispatchers.IO) {
            val result = personalizationWebService.execute(
                call = personalizationWebService.service.list(),
                apiExceptionParser = ShopApiClients.parseApiException
            )
            // The endpoint wraps the list in RemoteData, so the first Result is resolved inside
            // Result.init and its results field is taken. A missing results field gives an empty
            // list rather than null.
            Result.init {
                result.resolve().results
                    .orEmpty()
            }
        }
    }

    /**
     * Returns the decoded PersonalizationsAddResponseV2 as it comes from execute.
     */
    public suspend fun add(personalizationAddRequest: PersonalizationsAddRequest): Result<PersonalizationsAddResponseV2> {
        return withContext(Dispatchers.IO) {
            personalizationWebService.execute(
                call = personalizationWebService.service.add(personalizationAddRequest),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }

    /**
     * Sends the whole value list as the PATCH body for the personalization with this id. A success
     * carries Unit.
     */
    public suspend fun update(personalizationsId: Int, personalizations: List<PersonalizationValue>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            personalizationWebService.execute(
                call = personalizationWebService.service.update(personalizationsId, personalizations),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }

    /**
     * Deletes the personalization with this id. A success carries Unit and no body.
     */
    public suspend fun delete(personalizationsId: Int): Result<Unit> {
        return withContext(Dispatchers.IO) {
            personalizationWebService.execute(
                call = personalizationWebService.service.delete(personalizationsId),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }

    /**
     * The attribute list comes back as a bare JSON array, without the RemoteData wrapper that list
     * unwraps.
     */
    public suspend fun attributes(): Result<List<PersonalizationAttribute>> {
        return withContext(Dispatchers.IO) {
            personalizationWebService.execute(
                call = personalizationWebService.service.attributes(),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }

    /**
     * Posts the request to the external route and returns the decoded
     * PersonalizationsExternResponse as it comes from execute.
     */
    public suspend fun external(request: SwisspassPersonalizationsExternRequest): Result<PersonalizationsExternResponse> {
        return withContext(Dispatchers.IO) {
            personalizationWebService.execute(
                call = personalizationWebService.service.external(request),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }
}
