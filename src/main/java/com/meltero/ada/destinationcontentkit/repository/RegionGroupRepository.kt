/*
 * Reads region groups and their regions, optionally with slope map and weather data, and writes
 * groups along with ordered links to their regions. Reads go to either the group DAO or the join
 * DAO. Writes store the groups first and then pass all written group ids plus the new join rows to
 * the join DAO.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.RegionGroupDao
import com.meltero.ada.destinationcontentkit.dao.RegionGroupWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroupWithRegionJoin

class RegionGroupRepository(
    private val regionGroupDao: RegionGroupDao,
    private val regionGroupWithRegionJoinDao: RegionGroupWithRegionJoinDao
) {
    suspend fun regionGroup(regionGroup: String) =
        regionGroupDao.singleRegionGroup(regionGroup)

    suspend fun regions(regionGroupId: String) =
        regionGroupWithRegionJoinDao.regionForGroup(regionGroupId)

    suspend fun regionsWithSlopeMapAndWeather(regionGroupId: String) =
        regionGroupWithRegionJoinDao.regionWithSlopeMapAndWeatherForGroup(regionGroupId)

    suspend fun allRegionsWithSlopeMapAndWeather() =
        regionGroupWithRegionJoinDao.allRegionWithSlopeMapAndWeatherForGroup()

    fun insertOrUpdate(vararg regionGroups: RegionGroup) {
        // Each region keeps its list position as the join index, so group g with regions [r1, r2]
        // gives (g, r1, 0) and (g, r2, 1). A null regions list adds no rows.
        val joins = regionGroups.flatMap {
            it.regions?.mapIndexed { index, entry ->
                RegionGroupWithRegionJoin(it.id, entry.id(), index)
            } ?: listOf()
        }
        regionGroupDao.insertOrUpdate(*regionGroups)
        regionGroupWithRegionJoinDao.insertOrUpdateOrDelete(
            regionGroups.map { it.id },
            *joins.toTypedArray()
        )
    }

    /**
     * Only the group DAO is called here, with the set of group ids to delete.
     */
    suspend fun delete(deletedSet: Set<String>) {
        regionGroupDao.delete(deletedSet)
    }
}
