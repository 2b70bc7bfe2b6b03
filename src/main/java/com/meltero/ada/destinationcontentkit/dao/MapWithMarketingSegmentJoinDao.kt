package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment

@Dao
abstract class MapWithMarketingSegmentJoinDao : JoinBaseDao<MapWithMarketingSegmentJoin> {
    @Query("delete from MapWithMarketingSegmentJoin where mapId in :deletedSet")
    abstract fun deleteByMaps(deletedSet: Set<String>)

    /**
     * Returns full MarketingSegment rows rather than ids. Missing segments drop out, and order
     * follows the link's sortKey.
     */
    @Query(
        """select ms.* from MapWithMarketingSegmentJoin j 
                    inner join MarketingSegment ms on ms.id = j.marketingSegmentId
                    where mapId = :mapId 
                    order by j.sortKey"""
    )
    abstract suspend fun marketingSegmentIdsByMapId(mapId: String): List<MarketingSegment>
}
