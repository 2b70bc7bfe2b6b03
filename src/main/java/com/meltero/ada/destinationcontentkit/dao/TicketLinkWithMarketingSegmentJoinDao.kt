/*
 * Manages the link table between TicketLink and MarketingSegment. It clears a batch of ticket
 * links' rows at once and resolves one ticket link to its MarketingSegment rows through an inner
 * join on marketingSegmentId.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLinkWithMarketingSegmentJoin

@Dao
abstract class TicketLinkWithMarketingSegmentJoinDao : JoinBaseDao<TicketLinkWithMarketingSegmentJoin> {
    @Transaction
    @Query(
        "DELETE FROM TicketLinkWithMarketingSegmentJoin WHERE ticketLinkId IN (:deletedSet)"
    )
    /**
     * Only link rows are removed. MarketingSegment rows stay, and an empty set matches nothing.
     */
    abstract fun deleteByTicketLinks(
        deletedSet: Set<String>,
    )

    @Transaction
    @Query(
        "SELECT * FROM MarketingSegment INNER JOIN TicketLinkWithMarketingSegmentJoin ON MarketingSegment.id = TicketLinkWithMarketingSegmentJoin.marketingSegmentId WHERE TicketLinkWithMarketingSegmentJoin.ticketLinkId = :ticketLinkId"
    )
    /**
     * Returns full MarketingSegment rows, not ids, in no fixed order. A link to a missing segment
     * is dropped by the join.
     */
    abstract suspend fun marketingSegmentIdsByTicketLinkId(
        ticketLinkId: String,
    ): List<MarketingSegment>
}
