/*
 * Room DAO for links between category grids and story categories: it drops the links of many grids
 * at once and reads back one grid's story category ids in link order.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithStoryCategoryJoin

@Dao
abstract class CategoryGridWithStoryCategoryJoinDao : JoinBaseDao<CategoryGridWithStoryCategoryJoin> {

    @Query("""
        DELETE FROM CategoryGridWithStoryCategoryJoin
        WHERE category_grid IN (:deletedSet)
    """)
    abstract fun deleteByCategoryGrids(deletedSet: Set<String>)

    @Query("""
        SELECT story_category FROM CategoryGridWithStoryCategoryJoin
        WHERE category_grid = :categoryGridId
        ORDER BY sort
    """)
    /**
     * A grid id with no links gives an empty list.
     */
    abstract suspend fun storyCategoryIdsForCategoryGrid(categoryGridId: String): List<String>

}
