/*
 * Serves a ticket link only to users in its marketing segments, and keeps the segment join rows in
 * step with the links. Calls run on the caller's dispatcher with no withContext. Writes save the
 * links before their join rows.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TicketLinkDao
import com.meltero.ada.destinationcontentkit.dao.TicketLinkWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLinkWithMarketingSegmentJoin
import com.meltero.ada.destinationuser.repository.UserSegments

class TicketLinkRepository(
    private val ticketLinkDao: TicketLinkDao,
    private val ticketLinkWithMarketingSegmentJoinDao: TicketLinkWithMarketingSegmentJoinDao,
    private val userSegments: UserSegments,
) {
    suspend fun singleTicketLink(id: String): TicketLink? {
        // Returns null both when no row exists and when the user fails the segment check. Segments
        // without a brazeSegmentId are dropped before the check.
        val ticketLink = ticketLinkDao.singleTicketLink(id) ?: return null
        val isUserInSegments = userSegments.isUserInSegments(marketingSegments(ticketLink.id).mapNotNull { it.brazeSegmentId })
        return if(isUserInSegments) ticketLink else null
    }

    suspend fun insertOrUpdate(ticketLink: Array<out TicketLink>) {
        val allTicketLinkIds = ticketLink.map { it.id }
        val ticketLinkWithMarketingSegmentJoins =
            ticketLink
                .map { ticketLink ->
                    ticketLink.cSegments?.mapIndexed { index, marketingSegment ->
                        TicketLinkWithMarketingSegmentJoin(ticketLink.id, marketingSegment.id(), index)
                    }
                }
                .filterNotNull()
                .flatten()
        ticketLinkDao.insertOrUpdate(*ticketLink)
        ticketLinkWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(allTicketLinkIds, *ticketLinkWithMarketingSegmentJoins.toTypedArray())

    }

    suspend fun delete(deletedSet: Set<String>) {
        ticketLinkDao.delete(deletedSet)
        ticketLinkWithMarketingSegmentJoinDao.deleteByTicketLinks(deletedSet)
    }

    private suspend fun marketingSegments(id: String): List<MarketingSegment> {
        return ticketLinkWithMarketingSegmentJoinDao.marketingSegmentIdsByTicketLinkId(id)
    }
}
