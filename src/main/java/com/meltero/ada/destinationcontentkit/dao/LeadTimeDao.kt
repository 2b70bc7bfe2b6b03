/*
 * Room DAO for LeadTime rows: a suspending lookup by id and a batch delete by id that runs on the
 * calling thread.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LeadTime

@Dao
abstract class LeadTimeDao : BaseDao<LeadTime> {
    @Transaction
    @Query("SELECT * FROM LeadTime WHERE id = :id")
    abstract suspend fun singleLeadTime(id: String): LeadTime

    @Query("DELETE FROM LeadTime WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
