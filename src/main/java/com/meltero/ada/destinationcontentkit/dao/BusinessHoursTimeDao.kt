/*
 * Bulk delete and nullable single lookup by id for BusinessHoursTime rows, plus BaseDao's writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime

@Dao
abstract class BusinessHoursTimeDao : BaseDao<BusinessHoursTime> {
    /**
     * Blocking; an empty set deletes nothing.
     */
    @Transaction @Query(value = "DELETE FROM BusinessHoursTime WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

    /**
     * Returns null when no row has the id.
     */
    @Transaction @Query(value = "SELECT * FROM BusinessHoursTime WHERE id IS (:id)")
    abstract suspend fun singleBusinessHoursTime(id: String): BusinessHoursTime?
}
