/*
 * Room DAO for MapMenu rows, read one at a time by id and removed in batches by id; other writes
 * come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenu

@Dao
abstract class MapMenuDao : BaseDao<MapMenu> {
    @Transaction
    @Query("SELECT * FROM MapMenu WHERE id = :id")
    abstract suspend fun singleMapMenu(id: String): MapMenu

    @Query("DELETE FROM MapMenu WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
