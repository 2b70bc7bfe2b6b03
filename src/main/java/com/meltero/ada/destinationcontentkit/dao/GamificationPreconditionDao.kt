/*
 * Room DAO for GamificationPrecondition rows, limited to a lookup by id and a batch delete by id;
 * inserts and updates are inherited from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition

@Dao
abstract class GamificationPreconditionDao : BaseDao<GamificationPrecondition> {
    @Transaction
    @Query("SELECT * FROM GamificationPrecondition WHERE id = :id")
    abstract suspend fun single(id: String): GamificationPrecondition

    @Query("DELETE FROM GamificationPrecondition WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
