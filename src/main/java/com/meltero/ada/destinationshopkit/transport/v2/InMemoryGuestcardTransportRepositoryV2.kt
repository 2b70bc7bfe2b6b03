/*
 * Stores the permission chosen for a guestcard and sends variant, offer and cart requests through
 * GuestcardTransportApiClientV2. Variant and offer results reuse the caches of
 * InMemoryTransportRepository. addGuestcardData must be called first; until then every lookup and
 * cart call returns a Failure carrying missingPermissionException without reaching the client.
 * Variants are cached per route id and offers per OfferKey, while cart additions are never cached.
 */
package com.meltero.ada.destinationshopkit.transport.v2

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

internal class InMemoryGuestcardTransportRepositoryV2(
    client: TransportApiClient,
    private val guestcardClient: GuestcardTransportApiClientV2
) : InMemoryTransportRepository(client), GuestcardTransportRepository {

    private var guestcardId: Int? = null
    private var permissionId: Int? = null
    /**
     * One instance is created per repository and returned in every permission failure, so its
     * stack trace points at the repository's construction, not at the failing call.
     */
    private val missingPermissionException = IllegalArgumentException("permissionId is null")

    /**
     * Overwrites both ids on each call and leaves the caches unchanged.
     */
    override fun addGuestcardData(permissionId: Int, guestcardId: Int) {
        this.permissionId = permissionId
        this.guestcardId = guestcardId
    }

    override suspend fun findVariants(routeId: String): Result<TransportVariantDimensionResponse> {
        // The permission check comes before the cache lookup, so even a cached route fails while
        // no permission is set.
        val currentPermissionId = permissionId ?: return Result.Failure(missingPermissionException)
        
        // Serve previously loaded variants for this route from the cache
        variantResponses[routeId]?.let {
            return Result.init { it }
        }

        // Example: permission 7 and route "r1" give a body with touristcardPermissionId 7 wrapping
        // TransportVariantDimensionsRequest("r1").
        val variantDimensionsRequestTransport = GuestcardVariantDimensionsRequestTransport(
            touristcardPermissionId = currentPermissionId,
            typeSpecific = TransportVariantDimensionsRequest(routeId)
        )

        return guestcardClient.getVariants(variantDimensionsRequestTransport)
            .onSuccess { cacheVariants(routeId, it) }
    }

    override suspend fun findOffers(
        outwardIds: List<String>,
        returnIds: List<String>,
        persons: List<TransportOfferRequest.OfferVariantFilter>
    ): Result<TransportOfferResponse> {
        val currentPermissionId = permissionId ?: return Result.Failure(missingPermissionException)
        // The same key is used for the cache lookup below and for storing the fetched response in
        // onSuccess.
        val offerKey = InMemoryTransportRepository.OfferKey(outwardIds, returnIds, persons)

        getCachedValidOfferByKey(offerKey)?.let {
            return Result.Success(it)
        }

        val offerRequestTransport = GuestcardOfferRequestTransport(
            touristcardPermissionId = currentPermissionId,
            typeSpecific = TransportOfferRequest(outwardIds, returnIds, persons)
        )

        return guestcardClient.getOffer(offerRequestTransport)
            .onSuccess { cacheOffers(offerKey, it) }
    }

    override suspend fun addToCart(
        requests: List<TransportCartRequest>
    ): Result<Unit> {
        val currentPermissionId = permissionId ?: return Result.Failure(missingPermissionException)

        val cartRequest = GuestcardCartRequestTransport(
            cartItems = listOf(
                GuestcardCartItem(
                    permissionId = currentPermissionId,
                    payload = requests
                )
            )
        )

        // All requests go into a single GuestcardCartItem tagged with the current permission; for
        // example, three TransportCartRequests become one item whose payload holds all three.
        return guestcardClient.addToCart(cartRequest)
    }
}
