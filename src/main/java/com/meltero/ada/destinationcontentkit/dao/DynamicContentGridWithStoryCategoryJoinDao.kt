package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithStoryCategoryJoin

@Dao
abstract class DynamicContentGridWithStoryCategoryJoinDao : JoinBaseDao<DynamicContentGridWithStoryCategoryJoin> {

    /**
     * Clears story-category links of the given grids. StoryCategory rows stay, and an empty set
     * deletes nothing.
     */
    @Query("""
        DELETE FROM DynamicContentGridWithStoryCategoryJoin
        WHERE dynamic_content_grid IN (:deletedSet)
    """)
    abstract fun deleteByGrids(deletedSet: Set<String>)

    /**
     * Order follows the join's sort column. A null gridId matches no link and gives an empty list.
     */
    @Query("""
        SELECT a.* FROM StoryCategory a
        INNER JOIN DynamicContentGridWithStoryCategoryJoin grid_join ON grid_join.story_category = a.id
        WHERE grid_join.dynamic_content_grid = :gridId
        ORDER BY grid_join.sort
    """)
    abstract suspend fun storyCategoryIdsForGrid(gridId: String?): List<String>
}
