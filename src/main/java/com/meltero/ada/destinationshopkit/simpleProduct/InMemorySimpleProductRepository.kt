/*
 * Caches variant lists and offers per product id in front of SimpleProductApiClient, storing only
 * successful client results so failures are retried on the next call. Variants stay cached for the
 * repository's lifetime, offers only while they are still valid, and a cart addition evicts the
 * offers it touched.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import java.util.Date

class InMemorySimpleProductRepository(private val client: SimpleProductApiClient) : SimpleProductRepository {

    private val cachedVariants = mutableMapOf<String, List<SimpleProductVariantResponse>>()
    private val cachedOffers = mutableMapOf<String, SimpleProductOfferResponse>()

    override suspend fun fetchVariants(productId: String): Result<List<SimpleProductVariantResponse>> {
        val cachedVariant = cachedVariants[productId]
        if (cachedVariant != null) {
            return Result.init { cachedVariant }
        }

        val result = client.findVariant(productId)
        if (result is Result.Success) {
            cachedVariants[productId] = result.value
        }

        return result
    }

    override suspend fun fetchOffer(productId: String): Result<SimpleProductOfferResponse> {
        val cachedOffer = cachedOffers[productId]
        // A response with an empty offers list never passes this check, so it is fetched from the
        // client again on every call.
        val now = Date()
        // A cached offer is reused only while all of its offers are still valid
        if (cachedOffer != null && cachedOffer.offers.isNotEmpty() && cachedOffer.offers.all { it.validUntil > now }) {
            return Result.init { cachedOffer }
        }

        val offerRequest = SimpleProductOfferRequest(productId)
        val result = client.findOffer(offerRequest)
        if (result is Result.Success) {
            cachedOffers[productId] = result.value
        }
        return result
    }

    override suspend fun addToCart(requests: List<SimpleProductCartRequest>): Result<Unit> {
        val result = client.addToCart(requests)
        // Eviction runs whether or not the cart call succeeded, so the next fetchOffer for those
        // products goes to the client.
        clearCachedOffers(requests)
        return result
    }

    private fun clearCachedOffers(requests: List<SimpleProductCartRequest>) {
        requests.forEach {
            // For each request, every cached response holding an offer with that offerId is
            // removed; two requests hitting the same response remove it on the first pass.
            cachedOffers.entries.removeAll { (_, response) ->
                response.offers.any { offer -> offer.offerId == it.offerId }
            }
        }
    }
}
