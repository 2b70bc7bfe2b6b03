/*
 * Fetches single catalog products by id. Each request moves onto the IO dispatcher. The Retrofit
 * call from CatalogWebService goes to its execute method together with a shared error parser, so
 * callers receive a Result instead of a raw call.
 */
package com.meltero.ada.destinationshopkit.catalog

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.catalog.model.AccessoryProduct
import com.meltero.ada.destinationshopkit.catalog.model.RailwayTransportProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CatalogApiClient(
    private val catalogWebService: CatalogWebService
) {
    suspend fun railwayTransportProduct(railwayProductId: String): Result<RailwayTransportProduct> =
        withContext(Dispatchers.IO) {
            // Both building and running the call happen inside the IO context, not on the caller's
            // dispatcher.
            catalogWebService.execute(
                catalogWebService.service.railwayProduct(railwayProductId),
                ShopApiClients.parseApiException
            )
        }

    /**
     * This follows the railway lookup; only the endpoint and the result type differ.
     */
    suspend fun accessoryProduct(accessoryProductId: String): Result<AccessoryProduct> =
        withContext(Dispatchers.IO) {
            catalogWebService.execute(
                catalogWebService.service.accessoryProduct(accessoryProductId),
                ShopApiClients.parseApiException
            )
        }
}
