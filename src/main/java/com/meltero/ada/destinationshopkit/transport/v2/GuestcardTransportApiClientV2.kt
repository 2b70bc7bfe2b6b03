/*
 * Wraps the three guestcard transport endpoints in suspend functions. Each method builds a
 * Retrofit call from the webservice's service and passes it, together with
 * ShopApiClients.parseApiException, to webservice.execute. It then returns the Result that execute
 * produces. Building and executing the call both happen inside Dispatchers.IO rather than on the
 * caller's dispatcher.
 */
package com.meltero.ada.destinationshopkit.transport.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardTransportApiClientV2(
    private val webservice: GuestcardTransportWebserviceV2
) {

    suspend fun getVariants(
        request: GuestcardVariantDimensionsRequestTransport
    ): Result<TransportVariantDimensionResponse> {
        // The caller suspends until this block finishes, and the block's last value becomes the
        // function's Result.
        return withContext(Dispatchers.IO) {
            return@withContext webservice.execute(
                webservice.service.variants(request),
                ShopApiClients.parseApiException
            )
        }
    }

    suspend fun getOffer(
        request: GuestcardOfferRequestTransport
    ): Result<TransportOfferResponse> {
        return withContext(Dispatchers.IO) {
            return@withContext webservice.execute(
                webservice.service.offers(request),
                ShopApiClients.parseApiException
            )
        }
    }

    suspend fun addToCart(
        request: GuestcardCartRequestTransport
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The cart endpoint is declared as Call<Unit>, so a successful add carries no payload
            // and is reported as Result<Unit>.
            return@withContext webservice.execute(
                webservice.service.cart(request),
                ShopApiClients.parseApiException
            )
        }
    }
}
