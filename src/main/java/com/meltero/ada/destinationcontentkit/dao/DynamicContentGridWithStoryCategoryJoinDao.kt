/*
 * Works on dynamic_content_grid_story_category_join, where parentId holds the grid id and childId
 * the story category id: it deletes all links of the given grids and reads one grid's linked story
 * category ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGridWithStoryCategoryJoin

@Dao
abstract class DynamicContentGridWithStoryCategoryJoinDao : JoinBaseDao<DynamicContentGridWithStoryCategoryJoin> {

    /**
     * Removes only the link rows; the grids and story categories themselves stay.
     */
    @Query("""
        DELETE FROM dynamic_content_grid_story_category_join
        WHERE parentId IN (:deletedSet)
    """)
    abstract fun deleteByGrids(deletedSet: Set<String>)

    /**
     * Order follows the join's orderIndex. A null gridId matches no link and gives an empty list.
     */
    @Query("""
        SELECT a.id FROM story_category a
        INNER JOIN dynamic_content_grid_story_category_join grid_join ON grid_join.childId = a.id
        WHERE grid_join.parentId = :gridId
        ORDER BY grid_join.orderIndex
    """)
    abstract suspend fun storyCategoryIdsForGrid(gridId: String?): List<String>
}
