/*
 * Links Tour ids to MarketingSegment rows. It deletes links for a batch of tours and resolves one
 * tour to its segments through an inner join on marketingSegmentId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourWithMarketingSegmentJoin

@Dao
abstract class TourWithMarketingSegmentJoinDao : JoinBaseDao<TourWithMarketingSegmentJoin> {

    @Transaction
    @Query(
        "DELETE FROM TourWithMarketingSegmentJoin WHERE tourId IN (:deletedSet)"
    )
    /**
     * MarketingSegment rows stay in place. An empty set matches no link rows.
     */
    abstract fun deleteByTours(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM MarketingSegment INNER JOIN TourWithMarketingSegmentJoin ON MarketingSegment.id = TourWithMarketingSegmentJoin.marketingSegmentId WHERE TourWithMarketingSegmentJoin.tourId = :tourId"
    )
    /**
     * Returns full MarketingSegment rows, not ids, in no fixed order. Links to missing segments
     * are dropped.
     */
    abstract suspend fun marketingSegmentIdsByTourId(
        tourId: String,
    ): List<MarketingSegment>
}
