/*
 * Serves simple-product variants, offers and cart additions by wrapping each request in a
 * guestcard envelope for the API client, and remembers successful variant and offer lookups per
 * product id. Before fetchVariants, fetchOffer or addToCart can reach the client, a permission id
 * must be stored through addGuestcardData; until then these calls return a failure. Cached
 * variants are kept for the instance's lifetime. A cached offer response is reused only while all
 * of its offers are still valid. Adding to the cart evicts any cached offer response that contains
 * an added offer id.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v2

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

internal class InMemoryGuestcardSimpleProductRepositoryV2(
    private val client: GuestcardSimpleProductApiClientV2,
) : GuestcardSimpleProductRepository {

    /**
     * Null until addGuestcardData runs; while null, the three request methods return a failure
     * without calling the client.
     */
    private var permissionId: Int? = null

    /**
     * Keyed by product id; nothing here ever removes an entry, so variants fetched once are served
     * from memory afterwards.
     */
    private val cachedVariants = mutableMapOf<String, List<SimpleProductVariantResponse>>()

    private val cachedOfferResponses = mutableMapOf<String, SimpleProductOfferResponse>()

    /**
     * A single exception instance is shared by every missing-permission failure.
     */
    private val missingPermissionException = IllegalArgumentException("permissionId is null")

    override suspend fun fetchVariants(productId: String): Result<List<SimpleProductVariantResponse>> {
        val permissionId = permissionId ?: return Result.Failure(missingPermissionException)

        val cached = cachedVariants[productId]
        if (cached != null) return Result.init { cached }

        val variant = GuestcardVariantDimensionsRequestSimple(
            touristcardPermissionId = permissionId,
            typeSpecific = SimpleVariantRequest(productId),
        )
        val result = client.findVariant(variant)
        // Only successes are stored, so a failed lookup is retried by the next call.
        if (result is Result.Success) cachedVariants[productId] = result.value
        return result
    }

    override suspend fun fetchOffer(productId: String): Result<SimpleProductOfferResponse> {
        val permissionId = permissionId ?: return Result.Failure(missingPermissionException)

        val cached = cachedOfferResponses[productId]
        // The current time is read once, so every offer is checked against the same instant. A
        // cached response with an empty offer list is treated as stale and fetched again.
        val now = Date()
        // The cached response is reused only while none of its offers has expired
        if (cached != null && cached.offers.isNotEmpty() && cached.offers.all { it.validUntil.after(now) }) {
            return Result.init { cached }
        }

        val offerRequestSimple = GuestcardOfferRequestSimple(
            touristcardPermissionId = permissionId,
            typeSpecific = SimpleOfferRequest(productId),
        )
        val result = client.findOffer(offerRequestSimple)
        if (result is Result.Success) cachedOfferResponses[productId] = result.value
        return result
    }

    override suspend fun addToCart(requests: List<SimpleProductCartRequest>): Result<Unit> {
        val permissionId = permissionId ?: return Result.Failure(missingPermissionException)

        // All requests travel in one cart item under the single stored permission id.
        val cartItems = listOf(
            GuestcardCartItem(
                permissionId = permissionId,
                payload = requests,
            ),
        )
        val simple = GuestcardCartRequestSimple(cartItems = cartItems)
        val result = client.addToCart(simple)

        // Runs whether or not the cart call succeeded, so affected offers are fetched fresh next
        // time.
        clearCachedOffers(requests)
        return result
    }

    override fun addGuestcardData(guestcardServicePermissionId: Int) {
        permissionId = guestcardServicePermissionId
    }

    /**
     * For example, adding a request with offer id X removes every cached response, for any
     * product, whose offers include X; all other entries stay cached.
     */
    private fun clearCachedOffers(requests: List<SimpleProductCartRequest>) {
        requests.forEach { request ->
            cachedOfferResponses.entries.removeAll { (_, response) -> response.offers.any { it.offerId == request.offerId } }
        }
    }
}
