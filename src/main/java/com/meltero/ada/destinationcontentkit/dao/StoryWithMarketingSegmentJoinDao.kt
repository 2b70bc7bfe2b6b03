package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryWithMarketingSegmentJoin

@Dao
abstract class StoryWithMarketingSegmentJoinDao : JoinBaseDao<StoryWithMarketingSegmentJoin> {
    /**
     * Removes all link rows of the given stories; an empty set deletes nothing.
     */
    @Transaction
    @Query(
        "DELETE FROM StoryWithMarketingSegmentJoin WHERE storyId IN (:deletedSet)"
    )
    abstract fun deleteByStories(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM MarketingSegment INNER JOIN StoryWithMarketingSegmentJoin ON MarketingSegment.id = StoryWithMarketingSegmentJoin.marketingSegmentId WHERE StoryWithMarketingSegmentJoin.storyId = :storyId"
    )
    /**
     * Despite the name, this yields whole MarketingSegment rows, one per link row, in no defined
     * order.
     */
    abstract suspend fun marketingSegmentIdsByStoryId(
        storyId: String,
    ): List<MarketingSegment>
}
