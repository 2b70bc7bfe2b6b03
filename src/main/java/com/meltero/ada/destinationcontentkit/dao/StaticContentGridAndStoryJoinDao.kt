/*
 * Holds the links between static content grids and stories as join rows. Links can be deleted by
 * story or by grid, singly or by a set of ids. The two observable reads return the join rows
 * themselves, so callers still have to load the stories or grids they name.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGridAndStoryJoin

@Dao
abstract class StaticContentGridAndStoryJoinDao : JoinBaseDao<StaticContentGridAndStoryJoin> {
    /**
     * Drops a story from every grid that links to it.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract fun deleteStory(storyId: String)

    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID = :staticContentGridId")
    abstract fun deleteStaticContentGrid(staticContentGridId: String)

    /**
     * Set form of deleteStory; each id in the set becomes one bound value.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STORY_ID IN (:deletedSet)")
    abstract fun deleteStories(deletedSet: Set<String>)

    @Query("DELETE FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID IN (:deletedSet)")
    abstract fun deleteStaticContentGrids(deletedSet: Set<String>)

    override fun insertOrUpdateOrDelete(
        array: List<String>,
        vararg items: StaticContentGridAndStoryJoin
    ) {
        super.insertOrUpdateOrDelete(array, *items)
    }


    /*
     * # LiveData
     */

    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STATIC_CONTENT_GRID_ID = :staticContentGridId")
    abstract fun storiesForStaticContentGrid(staticContentGridId: String): LiveData<List<StaticContentGridAndStoryJoin>>

    /**
     * Like the grid-side query above, this returns LiveData that Room runs off the calling thread
     * and re-emits whenever the join table changes.
     */
    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID_AND_STORY_JOIN WHERE LOCAL_STORY_ID = :storyId")
    abstract fun staticContentGridsForStory(storyId: String): LiveData<List<StaticContentGridAndStoryJoin>>
}
