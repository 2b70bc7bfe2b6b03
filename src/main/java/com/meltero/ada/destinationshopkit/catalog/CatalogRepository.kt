/*
 * Defines how catalog products are looked up by id, with one suspending load each for railway
 * transport and accessory products, both returning a Result.
 */
package com.meltero.ada.destinationshopkit.catalog

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.catalog.model.AccessoryProduct
import com.meltero.ada.destinationshopkit.catalog.model.RailwayTransportProduct

interface CatalogRepository {
    suspend fun loadRailwayProduct(id: String): Result<RailwayTransportProduct>

    suspend fun loadAccessoryProduct(id: String): Result<AccessoryProduct>
}
