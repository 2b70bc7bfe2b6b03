/*
 * Reads one value_ranges row by id and bulk-deletes rows whose id is in the given set. An empty
 * set deletes nothing.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange

@Dao
abstract class ValueRangeDao  : BaseDao<ValueRange>{

    @Query("SELECT * FROM value_ranges where id = :id")
    abstract suspend fun singleValueRange(id: String): ValueRange

    @Query("DELETE FROM value_ranges Where id in(:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
