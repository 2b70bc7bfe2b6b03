/*
 * Bulk delete by id for Category rows; all other writes come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category

@Dao
abstract class CategoryDao : BaseDao<Category> {

    /**
     * Blocks its caller.
     */
    @Transaction @Query("DELETE FROM Category WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
