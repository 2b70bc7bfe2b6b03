/*
 * Gives the guestcard transport calls a suspending form. Each method builds a Retrofit Call from
 * webservice.service, then passes it to webservice.execute together with
 * ShopApiClients.parseApiException. The work runs inside withContext(Dispatchers.IO), so it leaves
 * the caller's dispatcher and the caller resumes there afterwards.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GuestcardTransportApiClient(private val webservice: GuestcardTransportWebservice) {

    suspend fun getVariants(request: GuestcardVariantDimensionsRequestTransport): Result<TransportVariantDimensionResponse> = withContext(Dispatchers.IO) {
        // The error parser is passed on every call, so variant, offer and cart failures are parsed
        // the same way.
        webservice.execute(webservice.service.variants(request), ShopApiClients.parseApiException)
    }

    suspend fun getOffer(request: GuestcardOfferRequestTransport): Result<TransportOfferResponse> = withContext(Dispatchers.IO) {
        webservice.execute(webservice.service.offers(request), ShopApiClients.parseApiException)
    }

    /**
     * Unit result: success carries no data, only that the cart call went through.
     */
    suspend fun addToCart(request: GuestcardCartRequestTransport): Result<Unit> = withContext(Dispatchers.IO) {
        webservice.execute(webservice.service.cart(request), ShopApiClients.parseApiException)
    }
}
