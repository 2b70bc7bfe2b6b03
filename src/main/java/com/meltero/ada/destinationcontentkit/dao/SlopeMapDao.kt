/*
 * Reads a single slope map by id and deletes slope maps by a set of ids; BaseDao supplies the
 * writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SlopeMap

@Dao
abstract class SlopeMapDao : BaseDao<SlopeMap> {

    @Transaction
    @Query("SELECT * FROM SLOPE_MAP WHERE ID = :id")
    abstract suspend fun singleSlopeMap(id: String): SlopeMap

    /**
     * Deletes every SLOPE_MAP row whose id is in the set.
     */
    @Query("DELETE FROM SLOPE_MAP WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
