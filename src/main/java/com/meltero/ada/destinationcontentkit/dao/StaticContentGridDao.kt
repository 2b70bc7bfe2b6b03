/*
 * Reads static content grids as LiveData or through a suspend call, and deletes them by a set of
 * ids; BaseDao supplies the inserts and updates.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid

@Dao
abstract class StaticContentGridDao : BaseDao<StaticContentGrid> {

    /**
     * Deletes only STATIC_CONTENT_GRID rows; the statement does not touch any join table.
     */
    @Query("DELETE FROM STATIC_CONTENT_GRID WHERE ID IN (:deletedSet)")
    abstract fun delete(deletedSet: Set<String>)


    /*
     * # LiveData
     */

    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID")
    abstract fun all(): LiveData<List<StaticContentGrid>>

    /**
     * The ids are compared against REFERENCE_URL, not ID. Results follow table order, not the
     * order of the list.
     */
    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID WHERE REFERENCE_URL IN (:ids)")
    abstract fun multiple(ids: List<String>): LiveData<List<StaticContentGrid>>

    /**
     * Emits null while no row has this id, and emits again when the table changes.
     */
    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID WHERE ID = :id")
    abstract fun singleLive(id: String): LiveData<StaticContentGrid?>


    /*
     * # suspend
     */

    @Transaction
    @Query("SELECT * FROM STATIC_CONTENT_GRID WHERE ID = :id")
    abstract suspend fun single(id: String): StaticContentGrid?
}
