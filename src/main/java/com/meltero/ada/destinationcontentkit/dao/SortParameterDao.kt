/*
 * Deletes sort parameter rows by a set of ids; insert and update come from BaseDao, and no read
 * query is declared here.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter

@Dao
abstract class SortParameterDao : BaseDao<SortParameter> {
    @Query("DELETE FROM SORT_PARAMETER WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
