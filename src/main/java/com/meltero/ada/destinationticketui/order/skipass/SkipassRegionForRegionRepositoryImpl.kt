/*
 * Looks up the region via RegionRepository and returns its skipassRegionId.
 */
package com.meltero.ada.destinationticketui.order.skipass

import com.meltero.ada.destinationcontentkit.repository.RegionRepository

class SkipassRegionForRegionRepositoryImpl(
    private val regionRepository: RegionRepository
) : SkipassRegionForRegionRepository {
    override suspend fun getSkipassRegionId(regionId: String?): String? {
        // A null regionId skips the repository call entirely and yields null.
        return regionId?.let { regionRepository.single(it) }?.skipassRegionId
    }
}
