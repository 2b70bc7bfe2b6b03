/*
 * Keeps ticket configurations in memory for lookup by id until cleared.
 */
package com.meltero.ada.destinationticketui.transportVBahnPicker

import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import java.util.UUID

class TransportVbahnPickerRepository {
    private val tickets = mutableListOf<TicketConfiguration>()

    fun addTicket(ticketConfiguration: TicketConfiguration) {
        tickets.add(ticketConfiguration)
    }

    /**
     * Adding doesn't check for duplicates, so the first ticket added with a given id wins; the
     * result is null when none matches.
     */
    fun getTicket(ticketId: UUID): TicketConfiguration? = tickets.firstOrNull { it.id == ticketId }

    fun clear() {
        tickets.clear()
    }
}
