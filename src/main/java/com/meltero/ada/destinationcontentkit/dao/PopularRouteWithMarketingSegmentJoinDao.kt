/*
 * Links popular routes to marketing segments: one route's links become MarketingSegment rows
 * ordered by sortKey, and all links for a set of route ids are deleted in bulk.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRouteWithMarketingSegmentJoin

@Dao
abstract class PopularRouteWithMarketingSegmentJoinDao:
    JoinBaseDao<PopularRouteWithMarketingSegmentJoin> {
    @Query("delete from PopularRouteWithMarketingSegmentJoin where popularRouteId in (:deletedSet)")
    abstract fun deleteByPopularRoute(deletedSet: Set<String>)

    /**
     * Returns rows, not ids, and a link that points at a removed segment is dropped by the inner
     * join.
     */
    @Query(
        """select ms.* from PopularRouteWithMarketingSegmentJoin j 
                                            inner join MarketingSegment ms on ms.id = j.marketingSegmentId
                                            where popularRouteId = :popularRouteId 
                                            order by j.sortKey"""
    )
    abstract suspend fun marketingSegmentIdsByPopularRouteId(popularRouteId: String): List<MarketingSegment>
}
