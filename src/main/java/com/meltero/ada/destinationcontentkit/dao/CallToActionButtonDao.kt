/*
 * Single-row lookup and bulk delete by id for CallToActionButton rows, plus BaseDao's generic
 * writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButton

@Dao
abstract class CallToActionButtonDao : BaseDao<CallToActionButton> {

    /**
     * Suspends on Room's executor; the delete below blocks its caller instead.
     */
    @Transaction @Query(value = "SELECT * FROM CallToActionButton WHERE id IS (:id)")
    abstract suspend fun singleCallToActionButton(id: String): CallToActionButton

    @Transaction @Query(value = "DELETE FROM CallToActionButton WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)
}
