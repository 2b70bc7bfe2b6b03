/*
 * Runs the three SimpleProductEndpoints calls on Dispatchers.IO and turns each into a Result
 * through webservice.execute with ShopApiClients.parseApiException. Each method builds its
 * Retrofit Call from webservice.service and passes it straight to execute, so building and running
 * the request both happen on the IO dispatcher.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SimpleProductApiClient(private val webservice: SimpleProductWebservice) {

    suspend fun findVariant(id: String): Result<List<SimpleProductVariantResponse>> {
        // withContext suspends the caller until the block finishes and returns its last
        // expression, the Result from execute.
        return withContext(Dispatchers.IO) {
            val call = webservice.service.variants(id)
            webservice.execute(call, ShopApiClients.parseApiException)
        }
    }

    suspend fun findOffer(request: SimpleProductOfferRequest): Result<SimpleProductOfferResponse> {
        return withContext(Dispatchers.IO) {
            val call = webservice.service.offers(request)
            webservice.execute(call, ShopApiClients.parseApiException)
        }
    }

    suspend fun addToCart(request: List<SimpleProductCartRequest>): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The whole list goes out as one POST body in a single call.
            val call = webservice.service.cart(request)
            webservice.execute(call, ShopApiClients.parseApiException)
        }
    }
}
