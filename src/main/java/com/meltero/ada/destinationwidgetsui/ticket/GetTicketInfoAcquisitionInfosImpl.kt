/*
 * Loads acquisition infos by ticket type: it takes the id of the first ticket info found for
 * ticketType and fetches that ticket's infos. Without an id it returns null and skips the second
 * repository call.
 */
package com.meltero.ada.destinationwidgetsui.ticket

import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository

internal class GetTicketInfoAcquisitionInfosImpl(
        private val ticketType: String,
        private val ticketInformationRepository: TicketInformationRepository
) : GetTicketAcquisitionInfosUseCase {

    override suspend fun invoke(): List<TicketAcquisitionInformation>? {
        val ticketId = ticketInformationRepository.getByTicketType(ticketType).firstOrNull()?.id
                ?: return null

        return ticketInformationRepository.allTicketAcquisitionInformation(ticketId)
    }

}
