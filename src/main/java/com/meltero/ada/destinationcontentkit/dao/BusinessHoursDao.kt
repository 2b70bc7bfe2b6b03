/*
 * Reads BusinessHours rows by id, either once or as observable LiveData, and deletes them in bulk,
 * plus BaseDao's writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours

@Dao
abstract class BusinessHoursDao : BaseDao<BusinessHours> {
    /**
     * Re-queries and emits again whenever the BusinessHours table changes; Room runs the query off
     * the main thread.
     */
    @Transaction
    @Query(value = "SELECT * FROM BusinessHours WHERE id IS (:id)")
    abstract fun singleBusinessHoursLive(id: String): LiveData<BusinessHours>

    @Transaction @Query(value = "SELECT * FROM BusinessHours WHERE id IS (:id)")
    abstract suspend fun singleBusinessHours(id: String): BusinessHours?

    @Transaction @Query(value = "DELETE FROM BusinessHours WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
