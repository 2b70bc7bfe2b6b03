/*
 * Reads Ticket rows (all of them, one by id, or those of one type) and deletes a batch by id set.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket

@Dao
abstract class TicketDao : BaseDao<Ticket> {

    @Transaction
    @Query(
        "SELECT * FROM Ticket"
    )
    /**
     * This is a blocking read of every Ticket, so it must be called off the main thread.
     */
    abstract fun all(
    ): List<Ticket>

    @Transaction
    @Query(
        "SELECT * FROM Ticket WHERE id = :id"
    )
    /**
     * Returns null when no Ticket has this id.
     */
    abstract suspend fun singleTicket(
        id: String,
    ): Ticket?

    @Query(
        "DELETE FROM Ticket WHERE id IN (:deletedSet)"
    )
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Query(
        "SELECT * FROM Ticket WHERE type = :ticketType"
    )
    /**
     * Uses SQLite's = comparison, which is case-sensitive under the default collation. A type that
     * matches nothing returns an empty list.
     */
    abstract fun getByTicketType(ticketType: String): List<Ticket>
}
