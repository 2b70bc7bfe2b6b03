/*
 * Room DAO for GamificationGeofence rows: one id lookup and a batch delete, with other writes
 * inherited from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationGeofence

@Dao
abstract class GamificationGeofenceDao : BaseDao<GamificationGeofence> {
    @Transaction
    @Query("SELECT * FROM GamificationGeofence WHERE id = :id")
    abstract suspend fun single(id: String): GamificationGeofence

    /**
     * Suspends, so it must be called from a coroutine.
     */
    @Query("DELETE FROM GamificationGeofence WHERE id IN (:deletedSet)")
    abstract suspend fun delete(deletedSet: Set<String>)
}
