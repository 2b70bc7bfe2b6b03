/*
 * Wraps the list of TicketGraph values that a ticket graph query returns.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.api.ticket.TicketGraph

data class FindTicketGraphsResponse(
    val ticketGraphs: List<TicketGraph>,
)
