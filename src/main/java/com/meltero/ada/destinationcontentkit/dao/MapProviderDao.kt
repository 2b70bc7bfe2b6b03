/*
 * Looks up one MapProvider by id and deletes many by id set, both against the map_provider table;
 * the delete blocks, so it must run off the main thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapProvider

@Dao
abstract class MapProviderDao: BaseDao<MapProvider> {
    @Query("select * from map_provider where id = :id")
    abstract suspend fun singleMapProvider(id: String): MapProvider

    @Query("delete from map_provider where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
