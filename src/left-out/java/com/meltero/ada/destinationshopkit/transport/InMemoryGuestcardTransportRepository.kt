/*
 * Sends transport variant, offer and cart requests through the guestcard client, wrapping each in
 * a request that carries a stored permission id. addGuestcardData must run first: until then every
 * lookup and cart call returns a Failure holding the same IllegalArgumentException. Variant and
 * offer lookups check the base repository's caches before calling the client, and they store only
 * successful responses. Cart additions skip the cache and go straight to the client.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartItem
import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.TransportCartRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportOfferRequest
import com.meltero.ada.destinationshopkit.transport.request.TransportVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

internal class InMemoryGuestcardTransportRepository(client: TransportApiClient, private val guestcardClient: GuestcardTransportApiClient) : InMemoryTransportRepository(client) {

    /**
     * One exception instance is built once and reused for every missing-permission failure, so its
     * stack trace points at construction rather than at the failing call.
     */
    private val missingPermissionException = IllegalArgumentException("permissionId is null")
    private var permissionId: Int? = null
    private var guestcardId: Int? = null

    /**
     * Overwrites both ids; every later request uses the new permission id.
     */
    fun addGuestcardData(permissionId: Int, guestcardId: Int) {
        this.permissionId = permissionId
        this.guestcardId = guestcardId
    }

    override suspend fun findVariants(routeId: String): Result<TransportVariantDimensionResponse> {
        // The permission check comes before the cache lookup, so even a cached route is refused
        // until addGuestcardData has run.
        val permissionId = this.permissionId ?: return Result.Failure(missingPermissionException)

        // A cached response for this route is returned without any network call.
        variantResponses[routeId]?.let {
            return Result { it }
        }

        val request = GuestcardVariantDimensionsRequestTransport(
            cumulatedPermissionId = permissionId,
            variantDimensionsRequest = TransportVariantDimensionsRequest(routeId))

        // Only a successful response is cached; a failure is returned as is, so the next call for
        // the route tries the client again.
        return guestcardClient.getVariants(request).onSuccess { cacheVariants(routeId, it) }
    }

    override suspend fun findOffers(
        outwardIds: List<String>?,
        returnIds: List<String>?,
        persons: List<TransportOfferRequest.OfferVariantFilter>?
    ): Result<TransportOfferResponse> {
        val permissionId = this.permissionId ?: return Result.Failure(missingPermissionException)

        // The same key is used for the lookup below and for storing the response.
        val key = OfferKey(outwardIds, returnIds, persons)

        getCachedValidOfferByKey(key)?.let { return Result.Success(it) }

        val request = GuestcardOfferRequestTransport(
            cumulatedPermissionId = permissionId,
            offerRequest = TransportOfferRequest(
                outwardIds = outwardIds,
                returnIds = returnIds,
                filterVariants = persons
            ))

        // As with variants, a failure is not cached.
        return guestcardClient.getOffer(request).onSuccess { cacheOffers(key, it) }
    }

    override suspend fun addToCart(requests: List<TransportCartRequest>): Result<Unit> {
        val permissionId = this.permissionId ?: return Result.Failure(missingPermissionException)

        // All requests go into one GuestcardCartItem under the single permission id, so three
        // TransportCartRequests become one cart item holding three transport offer items.
        val request = GuestcardCartRequestTransport(
            cartItems = listOf(GuestcardCartItem(
                cumulatedPermissionId = permissionId,
                transportOfferItems = requests
            ))
        )

        return guestcardClient.addToCart(request)
    }
}
