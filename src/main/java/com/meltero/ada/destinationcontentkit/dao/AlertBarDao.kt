/*
 * Observes all AlertBar rows and offers a nullable lookup and a bulk delete by id, plus BaseDao's
 * writes.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar

@Dao
abstract class AlertBarDao : BaseDao<AlertBar> {

    /**
     * The LiveData re-runs the query and emits the full list whenever the AlertBar table changes.
     */
    @Transaction
    @Query(value = "SELECT * FROM AlertBar")
    abstract fun allLive(): LiveData<List<AlertBar>>

    @Transaction @Query(value = "SELECT * FROM AlertBar WHERE id IS (:id)")
    abstract suspend fun singleAlertBar(id: String): AlertBar?

    @Transaction @Query(value = "DELETE FROM AlertBar WHERE id IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)

}
