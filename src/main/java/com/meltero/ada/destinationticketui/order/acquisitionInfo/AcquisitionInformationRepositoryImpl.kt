/*
 * Builds a map from media types to acquisition information for one ticket. A use case for the
 * ticket side is chosen from the configuration URL, either by ticket id or by the whole
 * configuration. It is combined with a use case for the ticket type, and the consolidated result
 * is invoked. Each returned acquisition type string is matched case-insensitively to a media type,
 * and strings that match none are dropped.
 */
package com.meltero.ada.destinationticketui.order.acquisitionInfo

import com.meltero.ada.destinationcontentkit.repository.TicketInformationRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.extension.extractParam
import com.meltero.ada.destinationshopkit.tickets.TicketFactory
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketAcquisitionInfosConsolidatedUseCase
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketAcquisitionInfosUseCase
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketInfoAcquisitionInfosImpl
import com.meltero.ada.destinationwidgetsui.ticket.GetTicketInfoTicketAcquisitionInfosUseCase
import com.meltero.ada.destinationwidgetsui.ticket.models.AcquisitionInformationModel
import java.util.LinkedHashMap

internal class AcquisitionInformationRepositoryImpl constructor(
    private val ticketRepository: TicketRepository,
    private val ticketInformationRepository: TicketInformationRepository,
    private val ticketFactory: TicketFactory
) : AcquisitionInformationRepository {

    override suspend fun get(dependency: AcquisitionInformationRepository.Dependency): Map<MediaType.Value, AcquisitionInformationModel> {
        // When the URL carries a ticketId parameter, the ticket is looked up by that id; otherwise
        // it is resolved from the full configuration URL.
        val ticketId = dependency.ticketConfigUrl.extractParam("ticketId")
        val getTicketAcquisitionUseCase: GetTicketAcquisitionInfosUseCase = if (ticketId != null) {
            GetTicketInfoTicketAcquisitionInfosUseCase(ticketId, ticketRepository)
        } else {
            GetTicketAcquisitionInfoByConfigUseCase(dependency.ticketConfigUrl, ticketRepository, ticketFactory)
        }

        val getTicketInfoAcquisitionInfosUseCase = GetTicketInfoAcquisitionInfosImpl(dependency.ticketType, ticketInformationRepository)
        val getSortedMediaTypesUseCase = GetTicketAcquisitionInfosConsolidatedUseCase(getTicketAcquisitionUseCase, getTicketInfoAcquisitionInfosUseCase)

        // LinkedHashMap keeps insertion order, so the map follows the order in which the
        // consolidated use case returns its models.
        val acquisitionInformation = LinkedHashMap<MediaType.Value, AcquisitionInformationModel>()
        // A null result from the use case leaves the map empty, so this method returns an empty
        // map rather than null.
        getSortedMediaTypesUseCase()?.forEach { model ->
            val mediaType = when(model.acquisitionType.lowercase()) {
                "print@home / voucher"      -> MediaType.Value.VOUCHER
                "pickup"                    -> MediaType.Value.PICKUP
                "delivery", "postal shipping"   -> MediaType.Value.MAILING
                "mobile flow"               -> MediaType.Value.MOBILE_FLOW
                "keycard", "skidata keycard"     -> MediaType.Value.KEYCARD
                "axess keycard"             -> MediaType.Value.JSR_CARD
                "ticketcorner keycard"      -> MediaType.Value.TICKET_CORNER
                "swisspass"                 -> MediaType.Value.SWISSPASS
                // Unknown acquisition types are skipped
                else -> return@forEach
            }
            // When two strings map to one media type, as with "delivery" followed by "postal
            // shipping", only the later model's id remains, but the key keeps its first position.
            acquisitionInformation[mediaType] = AcquisitionInformationModel(model.id)
        }
        return acquisitionInformation
    }
}
