/*
 * Room data access for the GamificationNotCollectedEntity table: it can wipe every row or load
 * them all, on top of whatever BaseDao declares.
 */
package com.meltero.ada.destinationcontentkit.dao.gamificartion

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.dao.BaseDao
import com.meltero.ada.destinationcontentkit.entity.GamificationNotCollectedEntity

@Dao
internal abstract class GamificationNotCollectedEntityDao : BaseDao<GamificationNotCollectedEntity> {

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM GamificationNotCollectedEntity")
    abstract suspend fun clear()

    @Query("SELECT * from GamificationNotCollectedEntity")
    abstract suspend fun getAll(): List<GamificationNotCollectedEntity>
}
