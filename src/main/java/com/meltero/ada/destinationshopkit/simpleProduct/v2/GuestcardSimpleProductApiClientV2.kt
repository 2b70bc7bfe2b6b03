/*
 * Exposes suspend calls that look up variants, fetch offers and add items to the cart for
 * guestcard simple products. Each call takes a Retrofit Call from the webservice's endpoint
 * interface and passes it, together with ShopApiClients.parseApiException, to webservice.execute.
 * The outcome comes back wrapped in Result. Every call switches to Dispatchers.IO, so callers may
 * start it from the main thread.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardOfferRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardVariantDimensionsRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardSimpleProductApiClientV2(private val webservice: GuestcardSimpleProductWebserviceV2) {

    suspend fun findVariant(request: GuestcardVariantDimensionsRequestSimple): Result<List<SimpleProductVariantResponse>> {
        // The Call is both built and executed inside the IO context, so neither step runs on the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            webservice.execute(webservice.service.variants(request), ShopApiClients.parseApiException)
        }
    }

    suspend fun findOffer(request: GuestcardOfferRequestSimple): Result<SimpleProductOfferResponse> {
        return withContext(Dispatchers.IO) {
            webservice.execute(webservice.service.offers(request), ShopApiClients.parseApiException)
        }
    }

    /**
     * Result<Unit> reports only success or failure, because no cart data is returned.
     */
    suspend fun addToCart(request: GuestcardCartRequestSimple): Result<Unit> {
        return withContext(Dispatchers.IO) {
            webservice.execute(webservice.service.cart(request), ShopApiClients.parseApiException)
        }
    }

}
