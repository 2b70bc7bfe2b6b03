/*
 * Maintains the story_marketing_segment_join link table, where parentId holds a story id and
 * childId a marketing_segment id. One call clears the links for a batch of stories, and the other
 * follows a story's links back into marketing_segment.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryWithMarketingSegmentJoin

@Dao
abstract class StoryWithMarketingSegmentJoinDao : JoinBaseDao<StoryWithMarketingSegmentJoin> {
    @Transaction
    @Query(
        "DELETE FROM story_marketing_segment_join WHERE parentId IN (:deletedSet)"
    )
    /**
     * Room binds one parameter per id in the set. An empty set matches no rows, and ids that have
     * no links are skipped.
     */
    abstract fun deleteByStories(
        deletedSet: Set<String>,
    )

    /**
     * The inner join drops any link whose childId has no marketing_segment row, so a story with no
     * links gets an empty list.
     */
    @Transaction
    @Query(
        "SELECT * FROM marketing_segment INNER JOIN story_marketing_segment_join ON marketing_segment.id = story_marketing_segment_join.childId WHERE story_marketing_segment_join.parentId = :storyId ORDER BY orderIndex ASC"
    )
    /**
     * Despite the name, this yields whole MarketingSegment rows, one per link row, in orderIndex
     * order.
     */
    abstract suspend fun marketingSegmentIdsByStoryId(
        storyId: String,
    ): List<MarketingSegment>
}
