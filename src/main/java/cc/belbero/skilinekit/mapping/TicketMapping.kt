/*
 * Fills a ticket entity from an API ticket and, optionally, its graphs. A season already set on
 * the entity is kept. Otherwise the season comes from validFrom, then from the earliest skiing-day
 * date in the graphs, and stays null if neither exists. The chip number is rebuilt as a new object
 * or cleared.
 */
package cc.belbero.skilinekit.mapping

import cc.belbero.api.ticket.Ticket
import cc.belbero.api.ticket.TicketGraph
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.model.ChipNumber
import cc.belbero.skilinekit.model.TicketEntity
import java.util.Date

fun TicketEntity.mapFrom(ticket: Ticket, ticketGraphs: List<TicketGraph>? = null) {
    this.id = ticket.id
    this.userId = ticket.userId
    this.createdDate = ticket.createdDate?.time ?: Date()
    this.refreshDate = ticket.refreshDate?.time
    this.resortId = ticket.resortId
    this.resortName = ticket.resortName
    this.resortLinkName = ticket.resortLinkName
    this.validFrom = ticket.validFrom?.time
    this.validUntil = ticket.validUntil?.time
    this.displayNumber = ticket.displayNumber
    // Without a validity start, the season is taken from the earliest skiing day
    this.apiSeason = this.apiSeason ?: (this.validFrom?.let { getApiSeason(it) }
        ?: (ticketGraphs?.mapNotNull { graph -> graph.skiingDay?.date }?.minOrNull()?.time?.let {
            getApiSeason(it)
        }))
    ticket.chipNumber?.let {
        this.chipNumber = ChipNumber()
        this.chipNumber?.chipType = it.chipType
        this.chipNumber?.date = it.date?.time
        this.chipNumber?.serialNumber = it.serialNumber
    } ?: run {
        this.chipNumber = null
    }
}
