/*
 * Room DAO for Map rows: look up by id, by a caller-built query, or by a set of ids, and delete by
 * ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map

@Dao
abstract class MapDao : BaseDao<Map> {
    @Transaction
    @Query("SELECT * FROM Map WHERE id = :id")
    abstract suspend fun singleMap(id: String): Map

    /**
     * Room runs the caller's query as given and maps its columns onto Map fields by name.
     */
    @RawQuery
    abstract suspend fun singleRaw(query: SupportSQLiteQuery): Map

    @Query("SELECT * FROM Map WHERE id IN (:ids)")
    abstract suspend fun maps(ids: Set<String>): List<Map>

    @Query("DELETE FROM Map WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
