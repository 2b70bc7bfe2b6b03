/*
 * A ticket entry is either a ticket identified by UUID or one of two singleton objects.
 */
package com.meltero.ada.destinationticketui.order

import java.util.UUID

sealed class TicketItem {
    data class Ticket(val id: UUID): TicketItem()
    object NewTicket: TicketItem()
    object NotSignedIn: TicketItem()
}
