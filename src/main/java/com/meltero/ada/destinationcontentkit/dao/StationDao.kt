/*
 * Reads one station by id and deletes stations by a set of ids; inserts and updates come from
 * BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Station

@Dao
abstract class StationDao : BaseDao<Station> {
    @Transaction
    @Query("SELECT * FROM STATION WHERE ID = :id")
    abstract suspend fun single(id: String): Station

    /**
     * Every id in the set is bound as a separate value.
     */
    @Query("DELETE FROM STATION WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
