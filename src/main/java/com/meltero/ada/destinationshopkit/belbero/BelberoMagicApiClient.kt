/*
 * Wraps the two Retrofit endpoints in suspend functions that return a Result. Each one builds a
 * call from the webservice's service and passes it to the webservice's execute along with the
 * shared ShopApiClients.parseApiException. Both switch to Dispatchers.IO before building and
 * executing the call, so callers can invoke them from any coroutine context.
 */
package com.meltero.ada.destinationshopkit.belbero

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.belbero.model.ConvertMediaIdToWtpResponse
import com.meltero.ada.destinationshopkit.belbero.model.FindVacationsRequest
import com.meltero.ada.destinationshopkit.belbero.model.FindVacationsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BelberoMagicApiClient(private val belberoMagicWebservice: BelberoMagicWebservice) {
    suspend fun findVacations(request: FindVacationsRequest): Result<FindVacationsResponse> {
        return withContext(Dispatchers.IO) {
            val call = belberoMagicWebservice.service.findVacations(request)
            belberoMagicWebservice.execute(call, ShopApiClients.parseApiException)
        }
    }

    suspend fun convertMediaIdToWtp(resortId: Long?, mediaId: String?): Result<ConvertMediaIdToWtpResponse> {
        return withContext(Dispatchers.IO) {
            // resortId and mediaId are passed through unchanged, including null, and the endpoint
            // sends them as query parameters.
            val call = belberoMagicWebservice.service.convertMediaIdToWtp(resortId, mediaId)
            belberoMagicWebservice.execute(call, ShopApiClients.parseApiException)
        }
    }
}
