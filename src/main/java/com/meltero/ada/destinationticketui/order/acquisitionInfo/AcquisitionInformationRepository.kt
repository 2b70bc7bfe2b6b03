/*
 * Declares a suspending lookup from media types to acquisition information, keyed by a ticket
 * configuration URL and ticket type, which may return null.
 */
package com.meltero.ada.destinationticketui.order.acquisitionInfo

import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationwidgetsui.ticket.models.AcquisitionInformationModel
import java.net.URI

interface AcquisitionInformationRepository {

    data class Dependency(
        val ticketConfigUrl: URI,
        val ticketType: String
    )

    suspend fun get(dependency: Dependency): Map<MediaType.Value, AcquisitionInformationModel>?
}
