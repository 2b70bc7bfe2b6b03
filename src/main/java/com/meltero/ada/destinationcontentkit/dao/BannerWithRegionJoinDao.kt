/*
 * Stores banner-to-region links: reads back a banner's region ids, deletes all links of given
 * banners, and runs the inherited insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithRegionJoin

@Dao
abstract class BannerWithRegionJoinDao : JoinBaseDao<BannerWithRegionJoin> {

    /**
     * Reads ids straight from the link table without joining Region, so ids of regions not stored
     * locally are returned too.
     */
    @Transaction
    @Query(value = "SELECT regionsId FROM BannerWithRegionJoin WHERE bannerId IS (:bannerId)")
    abstract suspend fun regionIdsForBanner(bannerId: String): List<String>

    @Transaction
    @Query(value = "DELETE FROM BannerWithRegionJoin WHERE bannerId IN (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: BannerWithRegionJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }
}
