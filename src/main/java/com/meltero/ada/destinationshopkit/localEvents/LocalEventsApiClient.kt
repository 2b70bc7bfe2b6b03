/*
 * Wraps the local events HTTP endpoints in suspend functions. Each function switches to
 * Dispatchers.IO and builds a Retrofit Call from LocalEventsWebService.service. It then hands that
 * Call to the web service's execute together with ShopApiClients.parseApiException and returns the
 * outcome as a Result. Callers can therefore invoke these functions from any coroutine context,
 * while the call itself runs on the IO pool.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.localEvents.model.ContingentsResponse
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequestVariant
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsResponse
import com.meltero.ada.destinationshopkit.model.Day
import com.meltero.ada.destinationshopkit.model.dayFromDate

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalEventsApiClient(
    private val localEventsWebService: LocalEventsWebService
) {

    suspend fun getEvents(): Result<LocalEventsResponse> = withContext(Dispatchers.IO) {
        val call = localEventsWebService.service.getEvents()
        localEventsWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun getEvent(id: Long, permissionId: Int?): Result<LocalEvent> = withContext(Dispatchers.IO) {
        val call = localEventsWebService.service.getEvent(eventId = id, permissionId = permissionId)
        localEventsWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun getEventContingent(
        eventId: Long, typeValue: Long, from: Date, to: Date?
    ): Result<ContingentsResponse> = withContext(Dispatchers.IO) {
        // The ids and the type value are sent as decimal strings, and both dates are reduced to
        // day strings in the current time zone. A null to stays null, so Retrofit leaves out the
        // dateTo query parameter and only dateFrom bounds the request.
        val call = localEventsWebService.service.getEventContingent(
            id = eventId.toString(),
            type = typeValue.toString(),
            dateFrom = from.dayFromDate(Day.CURRENT_TIME_ZONE),
            dateTo = to?.let { it.dayFromDate(Day.CURRENT_TIME_ZONE) }
        )
        localEventsWebService.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun addToCart(
        id: Long,
        dateTime: String,
        variants: List<LocalEventsCartRequestVariant>
    ): Result<Void> = withContext(Dispatchers.IO) {
        // The numeric id goes into the request body as a string. The Void result carries no
        // payload, so success can only be read from the Result itself.
        val call = localEventsWebService.service.addToCart(
            LocalEventsCartRequest(
                id = id.toString(),
                dateTime = dateTime,
                variants = variants
            )
        )
        localEventsWebService.execute(call, ShopApiClients.parseApiException)
    }
}
