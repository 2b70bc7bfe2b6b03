/*
 * Exposes three suspend operations for guestcard simple products: variant lookup, offer lookup and
 * adding to the cart. Each one builds a Retrofit call from the webservice's endpoint interface and
 * passes it, with the shared ShopApiClients.parseApiException, to the webservice's execute, all
 * inside Dispatchers.IO.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardOfferRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardVariantDimensionsRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.v3.model.SimpleProductGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.simpleProduct.v3.model.SimpleProductGuestcardVariantsResponseV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardSimpleProductApiClientV3(
    private val webservice: GuestcardSimpleProductWebserviceV3,
) {

    /**
     * Creating the Call sends no request. Any network work happens inside execute, which runs on
     * the IO dispatcher here, and withContext returns its Result unchanged.
     */
    suspend fun findVariant(request: GuestcardVariantDimensionsRequestSimple): Result<SimpleProductGuestcardVariantsResponseV3> = withContext(Dispatchers.IO) {
        val call = webservice.service.variants(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }

    suspend fun findOffer(request: GuestcardOfferRequestSimple): Result<SimpleProductGuestcardOffersResponseV3> = withContext(Dispatchers.IO) {
        val call = webservice.service.offers(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }

    /**
     * The cart endpoint is declared as Call<Unit>, so a successful Result carries no payload.
     */
    suspend fun addToCart(request: GuestcardCartRequestSimple): Result<Unit> = withContext(Dispatchers.IO) {
        val call = webservice.service.cart(request)
        webservice.execute(call, ShopApiClients.parseApiException)
    }
}
