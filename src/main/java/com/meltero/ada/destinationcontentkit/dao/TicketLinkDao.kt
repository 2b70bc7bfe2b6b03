/*
 * Supports bulk deletion of TicketLink rows by id and a lookup of one TicketLink by id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink

@Dao
abstract class TicketLinkDao : BaseDao<TicketLink> {
    @Query(
        "DELETE FROM TicketLink WHERE id IN (:deletedSet)"
    )
    /**
     * An empty set deletes nothing, and ids that are not present are ignored.
     */
    abstract fun delete(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM TicketLink WHERE id = :id"
    )
    /**
     * Returns null when no TicketLink has this id.
     */
    abstract suspend fun singleTicketLink(
        id: String,
    ): TicketLink?
}
