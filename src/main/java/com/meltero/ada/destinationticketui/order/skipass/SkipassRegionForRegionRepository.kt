/*
 * Suspending lookup that maps an optional region id to its skipass region id.
 */
package com.meltero.ada.destinationticketui.order.skipass

interface SkipassRegionForRegionRepository {
    suspend fun getSkipassRegionId(
        regionId: String?
    ): String?
}
