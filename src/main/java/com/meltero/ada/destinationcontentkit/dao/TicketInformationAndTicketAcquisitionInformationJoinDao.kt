/*
 * Manages the link table that ties one TicketInformation to many TicketAcquisitionInformation
 * rows. Links are deleted per single information id, not by set. The lookup joins the link rows to
 * TicketAcquisitionInformation so that callers get full acquisition rows for one information
 * entry.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformationAndTicketAcquisitionInformationJoin

@Dao
abstract class TicketInformationAndTicketAcquisitionInformationJoinDao : JoinBaseDao<TicketInformationAndTicketAcquisitionInformationJoin> {
    @Query(
        "DELETE FROM TicketInformationAndTicketAcquisitionInformationJoin WHERE ticketInformationId = :ticketInformationId"
    )
    /**
     * Removes every link row for this one ticketInformationId. The TicketAcquisitionInformation
     * rows themselves are kept.
     */
    abstract fun delete(
        ticketInformationId: String
    )

    @Transaction
    @Query(
        "SELECT * FROM TicketAcquisitionInformation INNER JOIN TicketInformationAndTicketAcquisitionInformationJoin " +
                "ON TicketAcquisitionInformation.id = TicketInformationAndTicketAcquisitionInformationJoin.ticketAcquisitionInformationId " +
                "WHERE TicketInformationAndTicketAcquisitionInformationJoin.ticketInformationId = :ticketInformationId"
    )
    /**
     * There is one result per matching link row, and the list has no fixed order. Links whose
     * ticketAcquisitionInformationId has no matching row are dropped by the inner join.
     */
    abstract suspend fun ticketAcquisitionInformationForTicketInformation(
        ticketInformationId: String,
    ): List<TicketAcquisitionInformation>
}
