/*
 * Links Ticket ids to TicketAcquisitionInformation rows. It deletes links for a batch of tickets
 * and reads one ticket's acquisition rows through a join that returns only the information table's
 * columns.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithTicketAcquisitionInformationJoin

@Dao
abstract class TicketWithTicketAcquisitionInformationJoinDao : JoinBaseDao<TicketWithTicketAcquisitionInformationJoin> {
    @Transaction
    @Query(
        "DELETE FROM TicketWithTicketAcquisitionInformationJoin WHERE ticketId IN (:deletedSet)"
    )
    /**
     * Removes link rows only, matched on ticketId. An empty set matches nothing.
     */
    abstract fun deleteByTickets(
        deletedSet: Set<String>
    )

    /**
     * The columns are listed one by one so that only TicketAcquisitionInformation's fields come
     * back and no link-table column reaches the row mapping. A column added to
     * TicketAcquisitionInformation must also be added here, or that field will not be read by this
     * query.
     */
    @Transaction
    @Query(
        "SELECT TicketAcquisitionInformation.id, TicketAcquisitionInformation.river, " +
                "TicketAcquisitionInformation.amount, TicketAcquisitionInformation.validityTo, " +
                "TicketAcquisitionInformation.validityFrom, TicketAcquisitionInformation.title, " +
                "TicketAcquisitionInformation.url, TicketAcquisitionInformation.accessibility " +
                "FROM TicketAcquisitionInformation INNER JOIN TicketWithTicketAcquisitionInformationJoin " +
                "ON TicketAcquisitionInformation.id = TicketWithTicketAcquisitionInformationJoin.ticketAcquisitionInformationId " +
                "WHERE TicketWithTicketAcquisitionInformationJoin.ticketId = :ticketId"
    )
    /**
     * Returns one row per matching link, in no fixed order, and an empty list when the ticket has
     * no links.
     */
    abstract suspend fun acquisitionInformationsByTicketId(
        ticketId: String
    ): List<TicketAcquisitionInformation>
}
