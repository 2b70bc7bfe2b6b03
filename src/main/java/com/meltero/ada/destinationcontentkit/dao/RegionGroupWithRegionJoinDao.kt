/*
 * Resolves region groups to their regions through the group-to-region link table. The regions come
 * back either as plain region rows or as the richer region result type. The delete clears links by
 * group id and removes only link rows, so the regions and groups themselves stay.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroupWithRegionJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionWithSlopeMapAndWeather

@Dao
abstract class RegionGroupWithRegionJoinDao : JoinBaseDao<RegionGroupWithRegionJoin> {

    @Query(
        "SELECT * FROM ${Region.TABLE_NAME} r INNER JOIN " +
            RegionGroupWithRegionJoin.TABLE_NAME +
            " j ON r.${Region.ID} = j.${RegionGroupWithRegionJoin.REGION_ID} " +
            "WHERE j.${RegionGroupWithRegionJoin.REGION_GROUP_ID} = :regionGroupId"
    )
    abstract suspend fun regionForGroup(regionGroupId: String): List<Region>

    @Transaction
    @Query(
        "SELECT * FROM ${Region.TABLE_NAME} r INNER JOIN " +
            RegionGroupWithRegionJoin.TABLE_NAME +
            " j ON r.${Region.ID} = j.${RegionGroupWithRegionJoin.REGION_ID} " +
            "WHERE j.${RegionGroupWithRegionJoin.REGION_GROUP_ID} = :regionGroupId"
    )
    abstract suspend fun regionWithSlopeMapAndWeatherForGroup(
        regionGroupId: String
    ): List<RegionWithSlopeMapAndWeather>

    /**
     * No group filter: this reads every region row, whatever its group links.
     */
    @Transaction
    @Query("SELECT * FROM ${Region.TABLE_NAME}")
    abstract suspend fun allRegionWithSlopeMapAndWeatherForGroup()
        : List<RegionWithSlopeMapAndWeather>

    @Query(
        "DELETE FROM ${RegionGroupWithRegionJoin.TABLE_NAME} WHERE "
            + "${RegionGroupWithRegionJoin.REGION_GROUP_ID} IN (:deletedSet)"
    )
    abstract fun deleteRegionGroups(deletedSet: Set<String>)
}
