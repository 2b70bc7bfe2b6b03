/*
 * Reads one PopularRoute by id and deletes routes in bulk by id set; the bulk delete blocks and
 * belongs on a background thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute

@Dao
abstract class PopularRouteDao: BaseDao<PopularRoute> {
    @Query("select * from PopularRoute where id = :id")
    abstract suspend fun single(id: String): PopularRoute

    @Query("delete from PopularRoute where id in (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
