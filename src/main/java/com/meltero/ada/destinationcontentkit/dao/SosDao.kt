/*
 * Reads SOS entries, either all of them or one by id, and deletes them by a set of ids; BaseDao
 * adds the writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Sos

@Dao
abstract class SosDao : BaseDao<Sos> {
    /**
     * Returns every SOS row, or an empty list when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM SOS")
    abstract suspend fun allSos(): List<Sos>

    @Transaction
    @Query("SELECT * FROM SOS WHERE ID = :id")
    abstract suspend fun singleSos(id: String): Sos?

    @Query("DELETE FROM SOS WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
