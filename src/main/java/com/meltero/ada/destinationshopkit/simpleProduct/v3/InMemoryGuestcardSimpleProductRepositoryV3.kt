/*
 * Wraps a guestcard API client with in-memory caches for variant and offer lookups, keyed by
 * product id. addGuestcardData must be called first; until then every fetch and addToCart returns
 * a failure without calling the client. Cached variants are kept for good, cached offers are
 * reused only while every offer is still valid, and adding to cart drops cached offers that share
 * an offer id with the request.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.simpleProduct.GuestcardSimpleProductRepository
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartItem
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardOfferRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardVariantDimensionsRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleOfferRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleVariantRequest
import java.util.Date

internal class InMemoryGuestcardSimpleProductRepositoryV3(
    private val client: GuestcardSimpleProductApiClientV3
) : GuestcardSimpleProductRepository {
    /**
     * Set only by addGuestcardData; while null, fetches and cart calls fail with
     * missingPermissionException.
     */
    private var permissionId: Int? = null
    /**
     * Entries are never removed, so after one successful fetch, later calls for that product skip
     * the client.
     */
    private val cachedVariants = mutableMapOf<String, List<SimpleProductVariantResponse>>()
    private val cachedOfferResponses = mutableMapOf<String, SimpleProductOfferResponse>()
    /**
     * The same exception instance is returned for every missing-permission failure.
     */
    private val missingPermissionException = IllegalArgumentException("permissionId is null")

    override suspend fun fetchVariants(productId: String): Result<List<SimpleProductVariantResponse>> {
        val permissionId = permissionId ?: return Result.Failure(missingPermissionException)

        // When the variant was already fetched -> return from map
        val cachedVariant = cachedVariants[productId]
        if (cachedVariant != null) {
            return Result.init { cachedVariant }
        }

        // Get the typeSpecific wrapper and use it as response
        val result = client.findVariant(
            GuestcardVariantDimensionsRequestSimple(
                touristcardPermissionId = permissionId,
                typeSpecific = SimpleVariantRequest(productId = productId)
            )
        )

        // Only successes are stored, so after a failure the next call for that product asks the
        // client again.
        return when (result) {
            is Result.Success -> {
                val response = result.value.typeSpecific
                cachedVariants[productId] = response
                Result.Success(response)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    override suspend fun fetchOffer(productId: String): Result<SimpleProductOfferResponse> {
        val permissionId = this.permissionId ?: return Result.Failure(missingPermissionException)

        //Available offers from map
        val cachedOfferResponse = cachedOfferResponses[productId]
        // Example: if the cached offers are valid until 10:00 and 12:00 and it is 11:00, the first
        // fails after(now), so the client is asked again. An empty offer list is never served from
        // the cache.
        val now = Date()

        // When the offers are still valid -> return from map
        if (cachedOfferResponse != null && cachedOfferResponse.offers.isNotEmpty() && cachedOfferResponse.offers.all { it.validUntil.after(now) }) {
            return Result.init { cachedOfferResponse }
        }

        //Get the typeSpecific wrapper and use it as response
        val result = client.findOffer(
            GuestcardOfferRequestSimple(
                touristcardPermissionId = permissionId,
                typeSpecific = SimpleOfferRequest(productId = productId)
            )
        )

        // As with variants, a failure leaves the cached offer untouched.
        return when (result) {
            is Result.Success -> {
                val response = result.value.typeSpecific
                cachedOfferResponses[productId] = response
                Result.Success(response)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    /**
     * The permission check runs while the cart item is built, before the client is called.
     */
    override suspend fun addToCart(requests: List<SimpleProductCartRequest>): Result<Unit> {
        val cartItem = GuestcardCartItem(
            permissionId = this.permissionId ?: return Result.Failure(missingPermissionException),
            payload = requests
        )
        val response = client.addToCart(GuestcardCartRequestSimple(listOf(cartItem)))

        // Runs whether or not the client call succeeded. Example: if the cache holds product A
        // with offers 1 and 2 and product B with offer 3, a request for offer 2 removes A only.
        clearCachedOffers(requests)

        return response
    }

    /**
     * Replaces any earlier id, but cached variants and offers are kept.
     */
    override fun addGuestcardData(guestcardServicePermissionId: Int) {
        this.permissionId = guestcardServicePermissionId
    }

    private fun clearCachedOffers(products: List<SimpleProductCartRequest>) {
        products.forEach { product ->
            cachedOfferResponses.entries.removeAll { entry ->
                entry.value.offers.any {
                    // An entry is removed when any of its offers matches the request's offerId.
                    it.offerId == product.offerId
                }
            }
        }
    }
}
