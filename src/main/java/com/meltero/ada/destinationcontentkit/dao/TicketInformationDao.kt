/*
 * Reads TicketInformation rows (all of them, one by id, or by ticketType) and deletes them either
 * one id at a time or by a batch of ids.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation

@Dao
abstract class TicketInformationDao : BaseDao<TicketInformation> {
    @Transaction
    @Query(
        "SELECT * FROM TicketInformation"
    )
    /**
     * This is a blocking read of the whole table, so it must run off the main thread.
     */
    abstract fun all(
    ): List<TicketInformation>

    @Transaction
    @Query(
        "SELECT * FROM TicketInformation WHERE id = :id"
    )
    /**
     * Returns null when no row has this id.
     */
    abstract suspend fun single(
        id: String,
    ): TicketInformation?

    @Query(
        "DELETE FROM TicketInformation WHERE id = :id"
    )
    /**
     * This overload deletes a single id, and it deletes nothing if the id is absent. The Set
     * overload below handles batches.
     */
    abstract fun delete(
        id: String
    )

    @Query(
        "DELETE FROM TicketInformation WHERE id IN (:deletedSet)"
    )
    /**
     * Binds each id separately. An empty set deletes nothing.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Query(
        "SELECT * FROM TicketInformation WHERE ticketType = :ticketType"
    )
    /**
     * This is an exact, case-sensitive match on ticketType, and it returns an empty list when
     * nothing matches.
     */
    abstract fun getByTicketType(ticketType: String,): List<TicketInformation>
}
