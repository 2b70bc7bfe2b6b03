/*
 * Serves catalog products from a separate timestamped map per product type and falls back to the
 * API client when no fresh entry exists. Only successful API results are stored, so a failed fetch
 * is tried again on the next call.
 */
package com.meltero.ada.destinationshopkit.catalog

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.catalog.model.AccessoryProduct
import com.meltero.ada.destinationshopkit.catalog.model.RailwayTransportProduct

/**
 * Implementation of the catalog repository using the API and an in-memory cache of previously loaded products.
 */
class InMemoryCatalogRepository(
    private val catalogApiClient: CatalogApiClient
) : CatalogRepository {
    /**
     * This lifetime is in seconds, matching currentTimestamp.
     */
    private val cacheLifetime = 300
    /**
     * Entries are keyed by product id; the Long is the store time in seconds.
     */
    private val cachedRailwayTransportProducts = mutableMapOf<String, Pair<Long, RailwayTransportProduct>>()
    private val cachedAccessoryProducts = mutableMapOf<String, Pair<Long, AccessoryProduct>>()

    override suspend fun loadRailwayProduct(id: String): Result<RailwayTransportProduct> {
        // An entry is fresh while its store time plus the lifetime exceeds now; one stored at 1000
        // is served through second 1299 and refetched from 1300.
        cachedRailwayTransportProducts.entries.find { it.key == id && it.value.first + cacheLifetime > currentTimestamp() }?.let {
            return Result.init { it.value.second }
        }

        return catalogApiClient.railwayTransportProduct(id).also { result ->
            (result as? Result.Success)?.let {
                // A successful fetch overwrites any expired entry and restarts its lifetime.
                cachedRailwayTransportProducts[id] = currentTimestamp() to it.value
            }
        }
    }

    override suspend fun loadAccessoryProduct(id: String): Result<AccessoryProduct> {
        cachedAccessoryProducts.entries.find { it.key == id && it.value.first + cacheLifetime > currentTimestamp() }?.let {
            return Result.init { it.value.second }
        }

        return catalogApiClient.accessoryProduct(id).also { result ->
            (result as? Result.Success)?.let {
                cachedAccessoryProducts[id] = currentTimestamp() to it.value
            }
        }
    }

    /**
     * This gives whole seconds since the epoch, truncated by integer division.
     */
    private fun currentTimestamp() = System.currentTimeMillis() / 1000
}
