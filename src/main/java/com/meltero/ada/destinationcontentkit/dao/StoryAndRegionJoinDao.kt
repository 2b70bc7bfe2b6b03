/*
 * Stores which regions each story belongs to as join rows. Links are deleted per story and written
 * through JoinBaseDao. The reads return the join rows, either once through a suspend call or as
 * LiveData keyed by story or by region.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndRegionJoin

@Dao
abstract class StoryAndRegionJoinDao : JoinBaseDao<StoryAndRegionJoin> {
    /**
     * Removes all region links of a single story.
     */
    @Query("DELETE FROM STORY_AND_REGION_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract fun delete(storyId: String)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StoryAndRegionJoin
    ) {
        super.insertOrUpdateOrDelete(array, *items)
    }

    @Transaction
    @RewriteQueriesToDropUnusedColumns
    @Query(
        "SELECT * FROM STORY_AND_REGION_JOIN WHERE LOCAL_STORY_ID = :storyId"
    )
    /**
     * Returns join rows, not Region entities; the rewrite annotation only limits the columns Room
     * maps.
     */
    abstract suspend fun regionsForStory(storyId: String): List<StoryAndRegionJoin>

    @Transaction
    @Query("SELECT * FROM STORY_AND_REGION_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract fun regionsForStoryLive(storyId: String): LiveData<List<StoryAndRegionJoin>>

    /**
     * Lists the join rows of one region and re-emits whenever the join table changes.
     */
    @Transaction
    @Query("SELECT * FROM STORY_AND_REGION_JOIN WHERE LOCAL_REGION_ID = :regionId")
    abstract fun storiesForRegion(regionId: String): LiveData<List<StoryAndRegionJoin>>
}
