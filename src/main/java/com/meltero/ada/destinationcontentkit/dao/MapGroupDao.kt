/*
 * Room DAO for MapGroup rows: a suspending lookup by id and a batch delete by id on the calling
 * thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroup

@Dao
abstract class MapGroupDao : BaseDao<MapGroup> {
    @Transaction
    @Query("SELECT * FROM MapGroup WHERE id = :id")
    abstract suspend fun singleMapGroup(id: String): MapGroup

    @Query("DELETE FROM MapGroup WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
