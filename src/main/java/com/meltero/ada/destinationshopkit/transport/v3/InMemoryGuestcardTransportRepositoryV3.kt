/*
 * Guestcard version of the in-memory transport repository: variant, offer and cart requests go
 * through GuestcardTransportApiClientV3 with the permission id set by addGuestcardData. Each call
 * fails with missingPermissionException until that has happened. Variant and offer responses are
 * cached in the inherited stores, keyed by route id and by OfferKey, and the cache is checked
 * before any network call. Successful responses are unwrapped from their typeSpecific field, so
 * callers see the same response types as from the base repository.
 */
package com.meltero.ada.destinationshopkit.transport.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.transport.GuestcardTransportRepository
import com.meltero.ada.destinationshopkit.transport.InMemoryTransportRepository
import com.meltero.ada.destinationshopkit.transport.TransportApiClient
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartItem
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

class InMemoryGuestcardTransportRepositoryV3(
    client: TransportApiClient,
    private val guestcardClient: GuestcardTransportApiClientV3,
) : InMemoryTransportRepository(client), GuestcardTransportRepository {

    private var permissionId: Int? = null

    private var guestcardId: Int? = null

    /**
     * Created once and shared, so every missing-permission failure returns the same object, whose
     * stack trace points at this construction rather than at the failing call.
     */
    private val missingPermissionException = IllegalArgumentException("permissionId is null")

    /**
     * A later call replaces both ids. Cached responses are not keyed by permission, so entries
     * fetched under an earlier permission are still returned.
     */
    override fun addGuestcardData(permissionId: Int, guestcardId: Int) {
        this.permissionId = permissionId
        this.guestcardId = guestcardId
    }

    override suspend fun findVariants(routeId: String): Result<TransportVariantDimensionResponse> {
        // Copied to a local so the null check smart-casts. The permission check runs before the
        // cache lookup, so even cached variants require addGuestcardData first.
        val safePermissionId = this.permissionId
        if (safePermissionId == null) return Result.Failure(missingPermissionException)

        val cachedResponse = variantResponses[routeId]
        if (cachedResponse != null) {
            return Result.init { cachedResponse }
        }

        val request = GuestcardVariantDimensionsRequestTransport(
            touristcardPermissionId = safePermissionId,
            typeSpecific = TransportVariantDimensionsRequest(routeId = routeId),
        )
        // Failures are re-wrapped because the client's Result carries the V3 wrapper type, not
        // TransportVariantDimensionResponse. The exception passes through unchanged, and nothing
        // is cached.
        return when (val result = guestcardClient.getVariants(request)) {
            is Result.Success -> {
                val responseValue = result.value.typeSpecific
                cacheVariants(routeId, responseValue)
                Result.Success(responseValue)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    override suspend fun findOffers(
        outwardIds: List<String>,
        returnIds: List<String>,
        persons: List<TransportOfferRequest.OfferVariantFilter>,
    ): Result<TransportOfferResponse> {
        val safePermissionId = this.permissionId
        if (safePermissionId == null) return Result.Failure(missingPermissionException)

        val offerKey = OfferKey(outwardIds, returnIds, persons)
        // A non-null entry returns at once without a request. Otherwise the response is fetched
        // and stored under this same key.
        val validCachedResponse = getCachedValidOfferByKey(offerKey)

        if (validCachedResponse != null) {
            return Result.Success(validCachedResponse)
        }

        val request = GuestcardOfferRequestTransport(
            touristcardPermissionId = safePermissionId,
            typeSpecific = TransportOfferRequest(
                outwardIds = outwardIds,
                returnIds = returnIds,
                persons = persons,
            ),
        )
        return when (val result = guestcardClient.getOffer(request)) {
            is Result.Success -> {
                val offerResponse = result.value.typeSpecific
                cacheOffers(offerKey, offerResponse)
                Result.Success(offerResponse)
            }
            is Result.Failure -> Result.Failure(result.exception)
        }
    }

    override suspend fun addToCart(requests: List<TransportCartRequest>): Result<Unit> {
        val safePermissionId = this.permissionId
        if (safePermissionId == null) return Result.Failure(missingPermissionException)

        // All requests go into a single GuestcardCartItem under the current permission id. An
        // empty list is still sent as one item with an empty payload.
        return guestcardClient.addToCart(
            GuestcardCartRequestTransport(
                cartItems = listOf(
                    GuestcardCartItem(
                        permissionId = safePermissionId,
                        payload = requests,
                    ),
                ),
            ),
        )
    }
}
