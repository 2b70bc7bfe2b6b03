/*
 * Links banners to marketing segments through parentId and childId columns: reads a banner's
 * segments in orderIndex order, drops all links of given banners, and runs the inherited
 * insertOrUpdateOrDelete in one transaction.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BannerWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class BannerWithMarketingSegmentJoinDao: JoinBaseDao<BannerWithMarketingSegmentJoin> {

    /**
     * Unlike the other link DAOs here, it queries the marketing_segment and
     * banner_marketing_segment_join tables and sorts ascending by orderIndex.
     */
    @Transaction
    @Query(value = "SELECT marketing_segment.* FROM marketing_segment INNER JOIN banner_marketing_segment_join ON marketing_segment.id = banner_marketing_segment_join.childId WHERE banner_marketing_segment_join.parentId IS (:bannerId) ORDER BY orderIndex ASC")
    abstract suspend fun marketingSegmentIdsByBannerId(bannerId: String): List<MarketingSegment>

    @Transaction
    @Query(value = "DELETE FROM banner_marketing_segment_join WHERE parentId IN (:deletedSet)")
    abstract fun deleteByBanners(deletedSet: Set<String>)

    @Transaction
    override fun insertOrUpdateOrDelete(list: List<String>, vararg joins: BannerWithMarketingSegmentJoin) {
        super.insertOrUpdateOrDelete(list, *joins)
    }

}
