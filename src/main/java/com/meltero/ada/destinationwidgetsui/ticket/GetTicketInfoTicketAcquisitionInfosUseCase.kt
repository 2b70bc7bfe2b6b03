/*
 * Fetches acquisition infos for a fixed ticket id directly from the ticket repository and returns
 * the result unchanged.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationcontentkit.repository.TicketRepository

class GetTicketInfoTicketAcquisitionInfosUseCase(
        private val ticketId: String,
        private val ticketRepository: TicketRepository
) : GetTicketAcquisitionInfosUseCase {

    override suspend fun invoke() = ticketRepository.ticketAcquisitionInformations(ticketId)

}
