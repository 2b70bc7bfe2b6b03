/*
 * Room DAO for GamificationLevelStep rows: fetch one by id, or delete a set of ids at once; other
 * writes come from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep

@Dao
abstract class GamificationLevelStepDao : BaseDao<GamificationLevelStep> {
    @Transaction
    @Query("SELECT * FROM GamificationLevelStep WHERE id = :id")
    abstract suspend fun single(id: String): GamificationLevelStep

    @Query("DELETE FROM GamificationLevelStep WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
