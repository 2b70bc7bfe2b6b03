/*
 * Implements DepotRepository by forwarding to DepotApiClient and caching single locations and
 * offer responses in a DepotData held in memory. Reads and writes of that cache for locations,
 * offers and cart invalidation run inside withContext(Dispatchers.Main). The location list and
 * variants pass straight through without caching. Cached offers are served only while no offer's
 * validUntil has passed, and addToCart drops any cached response that holds an added offer id.
 */
package com.meltero.ada.destinationshopkit.depot

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.depot.model.DepotData
import com.meltero.ada.destinationshopkit.depot.model.cart.DepotCartRequestItem
import com.meltero.ada.destinationshopkit.depot.model.locations.DepotLocation
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferResponse
import com.meltero.ada.destinationshopkit.depot.model.variants.DepotVariantDimensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class InMemoryDepotRepository(private val depotApiClient: DepotApiClient) : DepotRepository {

    /**
     * clearLocalCaches replaces this object rather than emptying it, and addToCart reassigns its
     * offers map.
     */
    private var depotData = DepotData()

    override fun clearLocalCaches() {
        depotData = DepotData()
    }

    /**
     * Not cached, unlike location().
     */
    override suspend fun locations(includeRooms: Boolean): Result<List<DepotLocation>> {
        return depotApiClient.locations(includeRooms)
    }

    override suspend fun location(id: String, includeRooms: Boolean): Result<DepotLocation> =
        withContext(Dispatchers.Main) {
            // The key pairs the id with includeRooms, so a location fetched with rooms and one
            // fetched without are cached separately.
            val depotLocationKey = DepotData.LocationKey(id, includeRooms)

            // Fetch if not already in the map
            depotData.locations[depotLocationKey]?.let {
                Result.Success(it)
            } ?: try {
                // On a miss, the fetched location is stored before it is wrapped. Any exception
                // from the call or from resolve() becomes Result.Failure, and nothing is cached.
                depotApiClient.location(id, includeRooms).resolve().also {
                    // Add to map
                    depotData.locations[depotLocationKey] = it
                }.let {
                    Result.Success(it)
                }
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }

    /**
     * Variants are also never cached.
     */
    override suspend fun variants(
        roomId: String,
        from: Date,
        to: Date
    ): Result<DepotVariantDimensions> =
        depotApiClient.variants(roomId, from, to)

    override suspend fun offers(
        roomId: String,
        from: Date,
        to: Date,
        permissionType: String,
        rentalPeriod: String
    ): Result<DepotOfferResponse> {
        return withContext(Dispatchers.Main) {
            // All five arguments form the key, so a change to any of them, the dates included,
            // misses the cache.
            val depotOfferKey = DepotData.OfferKey(roomId, from, to, permissionType, rentalPeriod)


            // Check if in map
            depotData.offers[depotOfferKey]?.let { cachedDepotOfferResponse ->
                val nowDate = Date()
                val nowTime = nowDate.time

                // Check if all are valid (not expired)
                val allAreValid = cachedDepotOfferResponse.offers.all {
                    (DepotApiClient.dateFormat.parse(it.validUntil) ?: Date(nowTime + 1)) >= nowDate
                }

                // If parse returns null, the fallback of one millisecond after now counts as
                // valid. An empty list passes all(), so the isNotEmpty check stops it from being
                // served. For example, a validUntil one second ago fails, so the entry is removed
                // and fetched again.
                if (allAreValid && cachedDepotOfferResponse.offers.isNotEmpty()) {
                    return@withContext Result.Success(cachedDepotOfferResponse)
                } else {
                    // Remove from map
                    depotData.offers.remove(depotOfferKey)
                }
            }

            // Reached on a miss or after an expired entry was removed. The fresh response replaces
            // the entry for this key, and failures are not stored.
            try {
                depotApiClient.offers(roomId, from, to, permissionType, rentalPeriod).resolve().also {
                    // Add to map
                    depotData.offers[depotOfferKey] = it
                }.let {
                    Result.Success(it)
                }
            } catch (e: Exception) {
                Result.Failure(e)
            }
        }
    }

    override suspend fun addToCart(cartItems: List<DepotCartRequestItem>): Result<Void> {
        return withContext(Dispatchers.Main) {
            // Only offer ids matter for invalidation, and duplicates collapse in the set.
            val addedDepotOfferIds = cartItems.map { it.offerId }.toSet()

            // This result is returned unchanged, and the invalidation below runs whether the call
            // succeeded or failed.
            val result = depotApiClient.addToCart(cartItems)

            // Invalidate all related depotOffers
            depotData.offers = depotData.offers.filterValues { depotOfferResponse: DepotOfferResponse ->
                val responseDepotOfferIds = depotOfferResponse.offers.map { it.id }.toSet()
                // Any response holding at least one of the added offer ids is dropped.
                // Adding {a, b} drops a response holding {a, b} and also one holding only {a}.
                responseDepotOfferIds.none { it in addedDepotOfferIds }
            }.toMutableMap()

            result
        }
    }
}
