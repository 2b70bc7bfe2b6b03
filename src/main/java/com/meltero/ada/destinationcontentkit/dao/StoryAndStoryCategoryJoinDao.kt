/*
 * Stores story–category links as join rows. Links are removed per story and written through
 * JoinBaseDao. They can be read for one story, for all stories at once, or as a Flow that follows
 * later changes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryAndStoryCategoryJoin
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StoryAndStoryCategoryJoinDao :
    JoinBaseDao<StoryAndStoryCategoryJoin> {
    @Query("DELETE FROM STORY_AND_STORY_CATEGORY_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract fun delete(storyId: String)

    /**
     * Expression body that returns the JoinBaseDao result, forwarding the spread items.
     */
    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StoryAndStoryCategoryJoin
    ) = super.insertOrUpdateOrDelete(array, *items)

    /**
     * A null storyId matches nothing, because comparing with NULL is never true.
     */
    @Transaction
    @Query("SELECT * FROM STORY_AND_STORY_CATEGORY_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract suspend fun categoriesForStory(storyId: String?): List<StoryAndStoryCategoryJoin>

    /**
     * Not suspend, so the call blocks its thread until every link row has been read.
     */
    @Transaction
    @Query("SELECT * FROM STORY_AND_STORY_CATEGORY_JOIN")
    abstract fun all(): List<StoryAndStoryCategoryJoin>

    /**
     * Emits the whole join table, then emits again after each change to it.
     */
    @Transaction
    @Query("SELECT * FROM STORY_AND_STORY_CATEGORY_JOIN")
    abstract fun allFlow(): Flow<List<StoryAndStoryCategoryJoin>>
}
