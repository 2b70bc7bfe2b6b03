/*
 * Finds the repository ticket whose deep link matches a ticket configuration URI, comparing both
 * sides only after normalizing them. The single suspend method first keeps every ticket whose
 * normalized deep link contains the normalized configuration URL. Among those candidates it
 * prefers an exact match and otherwise falls back to the first candidate. A miss is logged and
 * returned as null.
 */
package com.meltero.ada.destinationwidgetsui.util

import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationshopkit.extension.getNormalizedTicketURL
import com.meltero.ada.destinationshopkit.tickets.parseTicketConfigurationURL
import java.net.URI
import timber.log.Timber

class TicketForConfigurationFetcher(private val ticketRepository: TicketRepository) {

    suspend fun fetchTicket(ticketConfiguration: URI?): Ticket? {
        ticketConfiguration ?: return null
        val ticketUrl = ticketConfiguration.getNormalizedTicketURL().toString()
        // Tickets with no deep link, or one that cannot be parsed or normalized, are dropped from
        // the candidates.
        val possibleTickets = ticketRepository.all().filter { ticket ->
            val ticketDeepLinkUrl = ticket.deepLink?.let { parseTicketConfigurationURL(it) } ?: return@filter false
            val ticketDeepLinkUrlNormalized = ticketDeepLinkUrl.getNormalizedTicketURL() ?: return@filter false
            ticketUrl in ticketDeepLinkUrlNormalized.toString()
        }
        val foundTicket = possibleTickets.firstOrNull { ticket ->
            val ticketDeepLinkUrl = ticket.deepLink?.let { parseTicketConfigurationURL(it) } ?: return@firstOrNull false
            val ticketDeepLinkUrlNormalized = ticketDeepLinkUrl.getNormalizedTicketURL() ?: return@firstOrNull false
            ticketUrl == ticketDeepLinkUrlNormalized.toString()
        } ?: possibleTickets.firstOrNull()
        if (foundTicket == null) {
            Timber.e("Not able to find contentful ticket with deepLink `$ticketUrl`.")
        }
        return foundTicket
    }
}
