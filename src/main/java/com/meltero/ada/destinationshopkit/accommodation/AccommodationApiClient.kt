/*
 * Searches accommodations by category: the webservice builds and executes the call with the shop's
 * shared exception parser, and only the response's data payload is returned.
 */
package com.meltero.ada.destinationshopkit.accommodation

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.ShopApiClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AccommodationApiClient(
    private val accommodationWebservice: AccommodationWebservice
) {

    /**
     * Switches to the IO dispatcher so the network call stays off the caller's thread.
     */
    suspend fun search(catId: Int) : Result<AccomodationSearchResult.Data> = withContext(Dispatchers.IO) {
        val call = accommodationWebservice.service.search(catId = catId, loadLayerInfo = true)
        val result = accommodationWebservice.execute(
            call,
            ShopApiClients.parseApiException
        )

        result.map { it.data }
    }

}
