/*
 * Adds event-table queries to BaseDao's insert, update and delete: lookup by id, read every row,
 * clear all.
 */
package com.meltero.ada.destinationapikit.database

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationapikit.model.Event

@Dao
internal abstract class EventDao : BaseDao<Event> {
    @Query("select * from event where id = :id")
    abstract fun findById(id: Long): Event?

    @Query("select * from event")
    abstract fun all(): List<Event>

    @Query("delete from event")
    abstract fun deleteAll()
}
