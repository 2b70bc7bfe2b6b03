/*
 * Reads one MapMenuItem by id as a suspending call and removes many by id in one blocking
 * statement, which must run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem

@Dao
abstract class MapMenuItemDao: BaseDao<MapMenuItem> {
    @Query("select * from MapMenuItem where id = :id")
    abstract suspend fun singleMapMenuItem(id: String): MapMenuItem

    @Query("delete from MapMenuItem where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
