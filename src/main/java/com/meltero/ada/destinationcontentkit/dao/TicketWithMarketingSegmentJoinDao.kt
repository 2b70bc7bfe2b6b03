/*
 * Links Ticket ids to MarketingSegment rows. It deletes all links for a batch of tickets and
 * resolves one ticket to its segments through an inner join on marketingSegmentId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithMarketingSegmentJoin

@Dao
abstract class TicketWithMarketingSegmentJoinDao : JoinBaseDao<TicketWithMarketingSegmentJoin> {

    @Transaction
    @Query(
        "DELETE FROM TicketWithMarketingSegmentJoin WHERE ticketId IN (:deletedSet)"
    )
    /**
     * The MarketingSegment rows themselves are kept. An empty set deletes nothing.
     */
    abstract fun deleteByTickets(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM MarketingSegment INNER JOIN TicketWithMarketingSegmentJoin ON MarketingSegment.id = TicketWithMarketingSegmentJoin.marketingSegmentId WHERE TicketWithMarketingSegmentJoin.ticketId = :ticketId"
    )
    /**
     * Returns whole MarketingSegment rows in no fixed order. Links whose segment row is missing
     * are left out.
     */
    abstract suspend fun marketingSegmentIdsByTicketId(
        ticketId: String,
    ): List<MarketingSegment>
}
