/*
 * Fetches parking locations, variant dimensions and offers through ParkingApiClient, and posts
 * cart items. Variant and offer results are kept in two in-memory maps keyed by request. Variants
 * stay until clearLocalCaches runs. An offer response is dropped once any of its offers has
 * expired, or once a cart call names one of its offer ids.
 */
package com.meltero.ada.destinationshopkit.parking

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.model.Day
import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationshopkit.parking.model.ParkingVariantDimensions
import com.meltero.ada.destinationshopkit.parking.request.ParkingCartRequestItem
import com.meltero.ada.destinationshopkit.parking.request.ParkingOfferRequest
import com.meltero.ada.destinationshopkit.parking.request.ParkingVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.parking.response.ParkingOfferResponse
import com.meltero.ada.destinationshopkit.tickets.TicketRepository
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ParkingRepository(private val apiClient: ParkingApiClient): TicketRepository {

    /**
     * Lookups match requests by equals and hashCode, so two equal requests share one entry.
     */
    private var cachedVariants = mutableMapOf<ParkingVariantDimensionsRequest, ParkingVariantDimensions>()
    private var cachedOffers = mutableMapOf<ParkingOfferRequest, ParkingOfferResponse>()

    suspend fun locations(date: Day): Result<List<ParkingLocation>> = withContext(Dispatchers.Main) {
        apiClient.locations(date)
    }

    suspend fun location(
        locationId: String,
        date: Day?
    ): Result<ParkingLocation> = apiClient.location(locationId, date)

    suspend fun variants(request: ParkingVariantDimensionsRequest): Result<ParkingVariantDimensions> = withContext(Dispatchers.Main) {

        // A cached variant is returned without a network call and never expires on its own.
        cachedVariants[request]?.let { return@withContext Result.Success(it) }

        try {
            // Any Exception thrown by the call or by resolve() is returned as Result.Failure, and
            // nothing is cached in that case.
            val result = apiClient.variants(request).resolve()
            cacheVariant(request, result)
            Result.Success(result)
        } catch (t: Exception) {
            Result.Failure(t)
        }
    }

    suspend fun offers(request: ParkingOfferRequest): Result<ParkingOfferResponse> = withContext(Dispatchers.Main) {

        cachedOffers[request]?.let {
            // A cached response is reused only while none of its offers has expired
            val date = Date()
            // An empty offer list is never reused. For example, a response whose one offer has
            // validUntil a second in the past fails this check and is fetched again.
            if (it.offers.isNotEmpty() && it.offers.all { offer -> offer.validUntil >= date }) {
                return@withContext Result.Success(it)
            }
            // The stale entry is removed first, so a failed refetch does not leave it behind.
            cachedOffers.remove(request)
        }

        try {
            val result = apiClient.offers(request).resolve()
            cacheOffer(request, result)
            Result.Success(result)
        } catch (t: Exception) {
            Result.Failure(t)
        }
    }

    /**
     * The result is returned as is, success or failure, and cached offers are evicted either way.
     */
    suspend fun cart(request: List<ParkingCartRequestItem>): Result<Void> = withContext(Dispatchers.Main) {
        val result = apiClient.cart(request)
        removeCachedOffersContaining(request.map { it.offerId })
        result
    }

    // Caches

    private fun cacheVariant(request: ParkingVariantDimensionsRequest, response: ParkingVariantDimensions) {
        cachedVariants[request] = response
    }

    private fun cacheOffer(request: ParkingOfferRequest, response: ParkingOfferResponse) {
        cachedOffers[request] = response
    }

    private fun removeCachedOffersContaining(offerIds: List<String>) {
        // Every cached response sharing an offer is evicted. The loop runs over a copy, so
        // remove() does not modify the map being iterated.
        for ((request, response) in cachedOffers.toList()) {
            val offerIdsOfResponse = response.offers.map { it.id }
            // For example, cached offers A and B checked against cart ids B and C give {B}, so
            // that response is evicted.
            val intersection = offerIdsOfResponse.intersect(offerIds.toSet())

            if (intersection.isNotEmpty()) {
                cachedOffers.remove(request)
            }
        }
    }

    override fun clearLocalCaches() {
        // Both maps are replaced rather than cleared.
        cachedVariants = mutableMapOf()
        cachedOffers = mutableMapOf()
    }
}
