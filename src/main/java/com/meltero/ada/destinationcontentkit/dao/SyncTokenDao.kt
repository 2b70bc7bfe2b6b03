/*
 * Stores sync token rows, and lets callers read them all or wipe the table.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entity.SyncToken

@Dao
abstract class SyncTokenDao : BaseDao<SyncToken> {
    /**
     * Returns a list, which is empty when no token is stored.
     */
    @Query("SELECT * FROM SyncToken")
    abstract suspend fun getToken(): List<SyncToken>

    /**
     * Has no WHERE clause, so every token row is removed.
     */
    @Query("DELETE FROM SyncToken")
    abstract fun delete()
}
