/*
 * Connects maps to marketing segments through map_marketing_segment_join, where parentId holds the
 * map id and childId the segment id; segments are read in orderIndex order, and links are
 * bulk-deleted by map.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class MapWithMarketingSegmentJoinDao : JoinBaseDao<MapWithMarketingSegmentJoin> {
    /**
     * Clears every link whose parentId is in the set and leaves the segment rows untouched.
     */
    @Query("delete from map_marketing_segment_join where parentId in (:deletedSet)")
    abstract fun deleteByMaps(deletedSet: Set<String>)

    /**
     * Returns full MarketingSegment rows rather than ids. Missing segments drop out, and order
     * follows the link's orderIndex.
     */
    @Query(
        """select ms.* from map_marketing_segment_join j 
                    inner join marketing_segment ms on ms.id = j.childId
                    where j.parentId = :mapId 
                    order by j.orderIndex"""
    )
    abstract suspend fun marketingSegmentIdsByMapId(mapId: String): List<MarketingSegment>
}
