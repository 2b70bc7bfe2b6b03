/*
 * Room DAO for Lift rows: suspending lookup by id, plus a batch delete by id on the calling
 * thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Lift

@Dao
abstract class LiftDao : BaseDao<Lift> {
    @Transaction
    @Query("SELECT * FROM Lift WHERE id = :id")
    abstract suspend fun singleLift(id: String): Lift

    @Query("DELETE FROM Lift WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
