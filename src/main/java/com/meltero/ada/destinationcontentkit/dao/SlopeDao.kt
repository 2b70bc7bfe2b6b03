/*
 * Reads a single slope by id and deletes slopes by a set of ids; inserts and updates are inherited
 * from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slope

@Dao
abstract class SlopeDao : BaseDao<Slope> {
    @Transaction
    @Query("SELECT * FROM SLOPE WHERE ID = :id")
    abstract suspend fun singleSlope(id: String): Slope

    /**
     * Each id in the set becomes one bound value in the IN list.
     */
    @Query("DELETE FROM SLOPE WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
