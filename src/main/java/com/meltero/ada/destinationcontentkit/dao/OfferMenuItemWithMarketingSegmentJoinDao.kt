/*
 * Joins offer menu items to marketing segments: one item's links become MarketingSegment rows in
 * sortKey order, and all links for a set of items can be removed at once.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItemWithMarketingSegmentJoin

@Dao
abstract class OfferMenuItemWithMarketingSegmentJoinDao: JoinBaseDao<OfferMenuItemWithMarketingSegmentJoin> {

    @Query("delete from OfferMenuItemWithMarketingSegmentJoin where offerMenuItemId in (:deletedSet)")
    abstract fun deleteByOfferMenuItems(deletedSet: Set<String>)

    /**
     * Full segment rows are returned, and links to segments that no longer exist are skipped by
     * the inner join.
     */
    @Query(
        """select ms.* from OfferMenuItemWithMarketingSegmentJoin j 
                    inner join MarketingSegment ms on ms.id = j.marketingSegmentId
                    where offerMenuItemId = :offerMenuItemId 
                    order by j.sortKey"""
    )
    abstract suspend fun marketingSegmentIdsByOfferMenuItemId(offerMenuItemId: String): List<MarketingSegment>
}
