/*
 * Finds one EntryIndex by its entry_id and deletes the index rows for a set of entry ids through
 * Room.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.EntryIndex

@Dao
abstract class EntryIndexDao : BaseDao<EntryIndex> {

    @Query("SELECT * FROM EntryIndex WHERE entry_id = :id")
    abstract suspend fun singleEntryIndex(id: String?): EntryIndex?

    @Query("""
        DELETE FROM EntryIndex 
        WHERE entry_id IN (:ids)
    """)
    abstract fun delete(ids: Set<String>)
}
