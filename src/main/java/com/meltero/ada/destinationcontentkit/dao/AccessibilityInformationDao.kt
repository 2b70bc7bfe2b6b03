/*
 * Reads one AccessibilityInformation row by id and bulk-deletes rows by id, on top of the writes
 * inherited from BaseDao.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation

@Dao
abstract class AccessibilityInformationDao : BaseDao<AccessibilityInformation> {

    @Transaction
    @Query(value = "SELECT * FROM AccessibilityInformation WHERE id IS (:id)")
    abstract suspend fun single(id: String): AccessibilityInformation

    /**
     * An empty set matches no rows and deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM AccessibilityInformation WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
