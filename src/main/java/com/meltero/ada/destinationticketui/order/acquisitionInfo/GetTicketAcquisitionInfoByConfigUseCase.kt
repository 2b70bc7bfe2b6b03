/*
 * Resolves the ticket configuration at a URL into the acquisition information of one matching
 * ticket from the repository. The factory builds the configuration, and its concrete type picks
 * the ticket type to fetch ("skipass", "mountain" or "locker"). An optional region id or location
 * then picks one ticket by its deep link. That ticket's id drives a second repository lookup. A
 * failure at any step gives an empty list.
 */
package com.meltero.ada.destinationticketui.order.acquisitionInfo

import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketAcquisitionInfosUseCase
import java.net.URI

class GetTicketAcquisitionInfoByConfigUseCase(
    private val ticketConfigUrl: URI,
    private val ticketRepository: TicketRepository,
    private val ticketFactory: TicketFactory
) : GetTicketAcquisitionInfosUseCase {


    override suspend operator fun invoke(): List<TicketAcquisitionInformation> {
        // A null configuration leaves nothing to look up, so the method returns an empty list
        // before touching the repository.
        val ticket = (ticketFactory.createTicket(ticketConfigUrl) ?: return emptyList())

        val ticketAcquisitionInformations: List<TicketAcquisitionInformation>? = when(ticket) {
            is SkipassConfiguration -> ticketRepository.getTicketByType("skipass")
                .let { tickets ->
                    val regionId = ticket.regionId
                    if (regionId == null) {
                        tickets.firstOrNull()
                    } else {
                        // Matching is a substring test on the deep link, and the first ticket in
                        // repository order wins. Tickets without a deep link never match.
                        tickets.firstOrNull { it.deepLink?.contains(regionId) == true }
                    }
                }
                ?.let {
                    ticketRepository.ticketAcquisitionInformations(it.id)
                }
            is TransportTicketConfiguration -> ticketRepository.getTicketByType("mountain")
                .firstOrNull()?.let {
                    // Transport configurations have no filter, so the first "mountain" ticket is
                    // always used.
                    ticketRepository.ticketAcquisitionInformations(it.id)
                }
            is LockerTicketConfiguration -> ticketRepository.getTicketByType("locker")
                .let { tickets ->
                    val location = ticket.location
                    if (location == null) {
                        tickets.firstOrNull()
                    } else {
                        tickets.firstOrNull { it.deepLink?.contains(location) == true }
                    }
                }?.let {
                    ticketRepository.ticketAcquisitionInformations(it.id)
                }
            else -> null
        }

        // A null from any branch and an empty lookup result both become an empty list, so callers
        // never receive null.
        if (ticketAcquisitionInformations.isNullOrEmpty()) {
            return emptyList()
        }
        return ticketAcquisitionInformations
    }
}
