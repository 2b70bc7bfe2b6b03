/*
 * Reads and writes tickets and their three join tables (product images, marketing segments,
 * acquisition information) through separate DAOs. singleTicket and all look up each ticket's
 * marketing segments, keep the non-null brazeSegmentId values, and return the ticket only when
 * UserSegments.isUserInSegments accepts that list. insertOrUpdate turns each ticket's nested lists
 * into positioned join rows before writing. delete removes tickets and their join rows by id. The
 * other reads skip the segment check.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.dao.TicketDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithProductImageAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithTicketAcquisitionInformationJoinDao
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithMarketingSegmentJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithProductImageAssetJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketWithTicketAcquisitionInformationJoin
import com.meltero.ada.destinationuser.repository.UserSegments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketRepository(
    private val ticketDao: TicketDao,
    private val ticketWithProductImageAssetJoinDao: TicketWithProductImageAssetJoinDao,
    private val ticketWithMarketingSegmentJoinDao: TicketWithMarketingSegmentJoinDao,
    private val ticketWithTicketAcquisitionInformationJoinDao: TicketWithTicketAcquisitionInformationJoinDao,
    private val userSegments: UserSegments
) {

    /**
     * Returns null both when no ticket has the id and when the user fails the segment check, so
     * callers cannot tell these cases apart.
     */
    suspend fun singleTicket(id: String): Ticket? {
        val ticket = ticketDao.singleTicket(id)
        ticket ?: return null

        // Segments whose brazeSegmentId is null are dropped before the check, so segments [A,
        // null] pass only [A].
        val inUserSegments = userSegments.isUserInSegments(marketingSegments(ticket.id).mapNotNull { it.brazeSegmentId })
        return ticket.takeIf { inUserSegments }
    }

    suspend fun getTicketByType(type: String): List<Ticket> {
        return ticketDao.getByTicketType(type)
    }

    suspend fun assets(ticketId: String): List<ParametrizedAsset> {
        // Each asset is wrapped with a null second argument.
        return ticketWithProductImageAssetJoinDao.assetsForTicket(ticketId).map { ParametrizedAsset(it, null) }
    }

    /**
     * Runs on Dispatchers.IO and does one segment lookup per ticket, so 3 stored tickets mean 3
     * join queries and 3 isUserInSegments calls.
     */
    suspend fun all(): List<Ticket> = withContext(Dispatchers.IO) {
        ticketDao.all().filter {
            val inUserSegments = userSegments.isUserInSegments(marketingSegments(it.id).mapNotNull { it.brazeSegmentId })
            inUserSegments
        }
    }

    suspend fun ticketAcquisitionInformations(ticketInformationId: String): List<TicketAcquisitionInformation> = withContext(Dispatchers.IO) {
        ticketWithTicketAcquisitionInformationJoinDao.acquisitionInformationsByTicketId(ticketInformationId)
    }

    suspend fun insertOrUpdate(items: Array<Ticket>) {
        val productImages = mutableListOf<TicketWithProductImageAssetJoin>()
        val marketingSegments = mutableListOf<TicketWithMarketingSegmentJoin>()
        val acquisitionInformation = mutableListOf<TicketWithTicketAcquisitionInformationJoin>()

        // Position is the index within each ticket's own list, so a ticket with two product images
        // yields rows at positions 0 and 1. A null list adds no rows.
        items.forEach { ticket ->
            ticket.productImages?.forEachIndexed { position, asset -> productImages.add(TicketWithProductImageAssetJoin(ticket.id, asset.id(), position)) }
            ticket.cSegments?.forEachIndexed { position, segment -> marketingSegments.add(TicketWithMarketingSegmentJoin(ticket.id, segment.id(), position)) }
            ticket.ticketAcquisitionInformation?.forEachIndexed { position, segment -> acquisitionInformation.add(TicketWithTicketAcquisitionInformationJoin(ticket.id, segment.id(), position)) }
        }

        // Ids and join rows are gathered before updateIds runs on each ticket, so they hold the
        // values read before that call.
        val ticketIds = items.map { it.id }
        items.forEach { ticket -> ticket.updateIds() }

        ticketDao.insertOrUpdate(*items)
        // Each join DAO receives every ticket id in the batch, including tickets that contributed
        // no rows to that join.
        ticketWithProductImageAssetJoinDao.insertOrUpdateOrDelete(ticketIds, *productImages.toTypedArray())
        ticketWithMarketingSegmentJoinDao.insertOrUpdateOrDelete(ticketIds, *marketingSegments.toTypedArray())
        ticketWithTicketAcquisitionInformationJoinDao.insertOrUpdateOrDelete(ticketIds, *acquisitionInformation.toTypedArray())
    }

    /**
     * Removes the ticket rows first, then each join table's rows for the same ids.
     */
    suspend fun delete(deletedSet: Set<String>) {
        ticketDao.delete(deletedSet)
        ticketWithProductImageAssetJoinDao.deleteByTickets(deletedSet)
        ticketWithMarketingSegmentJoinDao.deleteByTickets(deletedSet)
        ticketWithTicketAcquisitionInformationJoinDao.deleteByTickets(deletedSet)
    }

    private suspend fun marketingSegments(ticketId: String): List<MarketingSegment> =
        ticketWithMarketingSegmentJoinDao.marketingSegmentIdsByTicketId(ticketId)
}
