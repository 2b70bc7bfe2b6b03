/*
 * Runs the three guestcard V3 requests (variant dimensions, offers and add to cart) over a
 * GuestcardTransportWebserviceV3. Each method builds a Retrofit call from webservice.service,
 * hands it to webservice.execute together with ShopApiClients.parseApiException, and returns that
 * Result unchanged. All work is switched to Dispatchers.IO, so callers may suspend from the main
 * thread.
 */
package com.meltero.ada.destinationshopkit.transport.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.v3.model.TransportGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.transport.v3.model.TransportGuestcardVariantsResponseV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardTransportApiClientV3(
    private val webservice: GuestcardTransportWebserviceV3,
) {
    /**
     * withContext(Dispatchers.IO) keeps both building the call and running execute off the
     * caller's dispatcher, and the method resumes on the caller's dispatcher with the Result.
     */
    suspend fun getVariants(request: GuestcardVariantDimensionsRequestTransport): Result<TransportGuestcardVariantsResponseV3> = withContext(Dispatchers.IO) {
        val call = webservice.service.variants(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun getOffer(request: GuestcardOfferRequestTransport): Result<TransportGuestcardOffersResponseV3> = withContext(Dispatchers.IO) {
        val call = webservice.service.offers(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun addToCart(request: GuestcardCartRequestTransport): Result<Unit> = withContext(Dispatchers.IO) {
        val call = webservice.service.cart(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }
}
