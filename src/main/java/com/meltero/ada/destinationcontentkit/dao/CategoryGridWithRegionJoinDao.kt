/*
 * Clears category-grid-to-region links through Room, removing each row of
 * category_grid_region_join whose parentId is one of the given grid ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGridWithRegionJoin

@Dao
abstract class CategoryGridWithRegionJoinDao : JoinBaseDao<CategoryGridWithRegionJoin> {

    @Query("""
        DELETE FROM category_grid_region_join
        WHERE parentId IN (:deletedSet)
    """)
    abstract fun deleteByCategoryGrids(deletedSet: Set<String>)

}
