/*
 * Room DAO for GamificationBadge rows, offering a single-id lookup, a full load and a batch delete
 * by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge

@Dao
abstract class GamificationBadgeDao : BaseDao<GamificationBadge> {
    @Transaction
    @Query("SELECT * FROM GamificationBadge WHERE id = :id")
    abstract suspend fun single(id: String): GamificationBadge

    /**
     * Reads the whole table at once; nothing limits or orders the result.
     */
    @Query("SELECT * FROM GamificationBadge")
    abstract suspend fun all(): List<GamificationBadge>

    @Query("DELETE FROM GamificationBadge WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
