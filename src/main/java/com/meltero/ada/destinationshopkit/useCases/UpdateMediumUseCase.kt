/*
 * Finds the traveller's stored medium whose mediumSpecific equals the given one and saves it back
 * with addedManually cleared; nothing happens if none matches.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository

class UpdateMediumUseCase(
    private val ticketMediaRepository: TicketMediaRepository
) {

    suspend operator fun invoke(media: Medium, travellerId: String) {

        ticketMediaRepository.getMedias(travellerId)
            .firstOrNull {
                it.mediumSpecific == media
            }?.let { media ->
                media.addedManually = false
                // Here media is the stored record found above, not the parameter it shadows, and
                // it is re-added with addedManually now false.
                ticketMediaRepository.addMedia(media, travellerId)
            }
    }
}
