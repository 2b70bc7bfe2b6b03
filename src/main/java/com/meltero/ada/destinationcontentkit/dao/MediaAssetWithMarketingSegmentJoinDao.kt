/*
 * Links media assets to marketing segments. A read turns one asset's links into MarketingSegment
 * rows ordered by sortKey, and a bulk delete drops all links for a set of assets.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAssetWithMarketingSegmentJoin

@Dao
abstract class MediaAssetWithMarketingSegmentJoinDao:
    JoinBaseDao<MediaAssetWithMarketingSegmentJoin> {
    @Query("delete from MediaAssetWithMarketingSegmentJoin where mediaAssetId in (:deletedSet)")
    abstract fun deleteByMediaAsset(deletedSet: Set<String>)

    /**
     * Returns whole MarketingSegment rows, and a link whose segment row no longer exists is
     * dropped by the inner join.
     */
    @Query(
        """select ms.* from MediaAssetWithMarketingSegmentJoin j 
                                            inner join MarketingSegment ms on ms.id = j.marketingSegmentId
                                            where mediaAssetId = :mediaAssetId 
                                            order by j.sortKey"""
    )
    abstract suspend fun marketingSegmentIdsByMediaAssetId(mediaAssetId: String): List<MarketingSegment>
}
