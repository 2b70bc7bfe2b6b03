/*
 * Nullable single lookup and bulk delete by id for CategoryGrid rows, plus BaseDao's writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGrid

@Dao
abstract class CategoryGridDao : BaseDao<CategoryGrid> {

    /**
     * Returns null when no CategoryGrid has the id.
     */
    @Transaction @Query(value = "SELECT * FROM CategoryGrid WHERE id IS (:id)")
    abstract suspend fun singleCategoryGrid(id: String): CategoryGrid?

    @Transaction @Query(value = "DELETE FROM CategoryGrid WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
