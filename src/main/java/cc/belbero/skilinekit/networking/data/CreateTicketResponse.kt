/*
 * Success value of ticket creation: a non-null ticket plus its graphs, which may be empty.
 */
package cc.belbero.skilinekit.networking.data

import cc.belbero.api.ticket.Ticket
import cc.belbero.api.ticket.TicketGraph

data class CreateTicketResponse(
    val ticket: Ticket,
    val ticketGraphs: List<TicketGraph>,
)
