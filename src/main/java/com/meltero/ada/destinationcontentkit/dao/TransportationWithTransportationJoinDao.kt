/*
 * Reads transportation rows by id, either once from a coroutine or as observable LiveData, and
 * bulk-deletes transportations by id. It extends JoinBaseDao over
 * TransportationWithTransportationJoin.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithCategoryAndStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TransportationWithTransportationJoin

@Dao
abstract class TransportationWithTransportationJoinDao :
    JoinBaseDao<TransportationWithTransportationJoin> {

    @Transaction
    @Query("SELECT * FROM transportations where id = :id")
    abstract suspend fun childTransportationsForTransportation(id: String): List<TransportationWithCategoryAndStatus>

    @Transaction
    @Query("SELECT * FROM transportations where id = :id")
    abstract fun childTransportationsForTransportationLive(id: String): LiveData<List<TransportationWithCategoryAndStatus>>

    /**
     * Each set element becomes a bind argument, and an empty set deletes nothing.
     */
    @Query("DELETE FROM transportations Where id in(:deletedSet)")
    abstract fun deleteTransportations(deletedSet: Set<String>)

}
