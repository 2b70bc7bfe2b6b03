/*
 * Bulk delete and single-row lookup by id for BestTime rows, plus BaseDao's generic writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime

@Dao
abstract class BestTimeDao : BaseDao<BestTime> {

    /**
     * Blocks its caller, while the lookup below suspends.
     */
    @Transaction
    @Query(value = "DELETE FROM BestTime WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

    @Transaction
    @Query(value = "SELECT * FROM BestTime WHERE id IS (:id)")
    abstract suspend fun singleBestTime(id: String): BestTime
}
