/*
 * Maps ski resort grids to ProductCategory rows through SkiResortGridWithDynamicContentTable,
 * where dynamicContentId holds the category id, and trims the links to a kept set of grids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGridWithDynamicContentJoin

@Dao
abstract class SkiResortGridWithDynamicContentJoinDao : JoinBaseDao<SkiResortGridWithDynamicContentJoin> {

    /**
     * Returns the categories whose ids appear as dynamicContentId for the grid, unordered and
     * without duplicates.
     */
    @Query("SELECT * FROM ProductCategoryTable WHERE id IN (SELECT dynamicContentId FROM SkiResortGridWithDynamicContentTable WHERE skiResortGridId = :adventureGridId)")
    abstract suspend fun dynamicContentForSkiResortGrid(adventureGridId: String) : List<ProductCategory>

    override fun insertOrUpdateOrDelete(
        list: List<String>,
        vararg items: SkiResortGridWithDynamicContentJoin
    ) {
        super.insertOrUpdateOrDelete(list, *items)
    }

    /**
     * Links of grids outside the set are deleted; an empty set removes them all.
     */
    @Query("DELETE FROM SkiResortGridWithDynamicContentTable WHERE skiResortGridId NOT IN (:deletedSet)")
    abstract fun deleteBySkiResortGrids(deletedSet: Set<String>)
}
