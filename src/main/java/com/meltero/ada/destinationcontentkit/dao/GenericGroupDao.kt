/*
 * Room DAO for GenericGroup rows: fetch one group by id or delete a set of groups by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup

@Dao
abstract class GenericGroupDao : BaseDao<GenericGroup> {
    @Transaction
    @Query("SELECT * FROM GenericGroup WHERE id = :id")
    abstract suspend fun singleGenericGroup(id: String): GenericGroup

    /**
     * Only group rows go; their reference ties live in GenericGroupWithReferencesJoin.
     */
    @Query("DELETE FROM GenericGroup WHERE id IN (:ids)")
    abstract fun delete(ids: Set<String>)
}
