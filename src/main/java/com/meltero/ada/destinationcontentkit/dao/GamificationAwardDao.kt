/*
 * Room DAO for GamificationAward rows: look up one by id, load every row, or delete a set of ids
 * in one statement.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward

@Dao
abstract class GamificationAwardDao : BaseDao<GamificationAward> {
    @Transaction
    @Query("SELECT * FROM GamificationAward WHERE id = :id")
    abstract suspend fun single(id: String): GamificationAward

    @Query("SELECT * FROM GamificationAward")
    abstract suspend fun all(): List<GamificationAward>

    /**
     * Room expands the set into one bound placeholder per id.
     */
    @Query("DELETE FROM GamificationAward WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
