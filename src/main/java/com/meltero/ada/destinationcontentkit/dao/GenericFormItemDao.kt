/*
 * Room DAO that batch-loads GenericFormItem rows by id and batch-deletes them.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem

@Dao
abstract class GenericFormItemDao : BaseDao<GenericFormItem> {
    /**
     * Ids with no row are simply absent, and without ORDER BY the result order need not follow the
     * input list.
     */
    @Transaction
    @Query("SELECT * FROM GenericFormItem WHERE id IN (:ids)")
    abstract suspend fun multipleGenericFormItems(ids: List<String>): List<GenericFormItem>

    @Query("DELETE FROM GenericFormItem WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
