/*
 * Loads one EventGrid by id, giving null when no row matches, and deletes event grids by a set of
 * ids through Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid

@Dao
abstract class EventGridDao : BaseDao<EventGrid> {

    @Query("SELECT * FROM EventGrid WHERE id = :id")
    abstract suspend fun singleEventGrid(id: String?): EventGrid?

    @Query("""
        DELETE FROM EventGrid 
        WHERE id IN (:deletedSet)
    """)
    abstract fun delete(deletedSet: Set<String>)
}
