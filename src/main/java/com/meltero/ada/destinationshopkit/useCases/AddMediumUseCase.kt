/*
 * Registers a ticket medium for a traveller and, when the media type requires it, first writes its
 * identifiers to the traveller's personalisation. The public invoke checks the repository's
 * existing media, then routes by media type to syncSwisspass, syncKeycard or a plain addMedia
 * call. Both sync helpers follow the same order: update the traveller, save each value through
 * savePersonalizationInformation, then add the medium. Any exception along that chain is logged
 * and returned as a Failure.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import timber.log.Timber

/**
 * Add medium to ticket media and, for keycard-like and SwissPass media, to the traveller's personalization.
 *
 * - Checks if the medium exists in the list of the traveller's medias or not.
 * - If the medium exists, return with success. Otherwise:
 * - Keycard, JSR card and TicketCorner media are added to personalization as keycard id.
 * - SwissPass media are added to personalization with id and postcode.
 * - The medium is then added to ticket media for later purchases.
 *
 */
class AddMediumUseCase(
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
) {

    suspend operator fun invoke(media: TicketMedium, travellerId: String): Result<TicketMedium> {
        // Duplicates are detected by equality with the stored media, so an equal medium returns
        // success without any repository writes.
        ticketMediaRepository.getMedias(travellerId).filter { it == media }.let {
            if (it.isNotEmpty()) return Result.Success(media)
        }

        return when (media.medium) {
            MediaType.Value.SWISSPASS -> syncSwisspass(media, travellerId)
            MediaType.Value.JSR_CARD, MediaType.Value.KEYCARD, MediaType.Value.TICKET_CORNER -> syncKeycard(media, travellerId)
            else -> {
                // This call is outside any try block, so an exception from addMedia propagates to
                // the caller, unlike in the sync helpers.
                ticketMediaRepository.addMedia(media, travellerId)
                return Result.Success(media)
            }
        }
    }

    private suspend fun syncKeycard(ticketMedium: TicketMedium, travellerId: String): Result<TicketMedium> {
        // Any non-null mediumSpecific is accepted and its id is used as the keycard id; a null one
        // yields a Failure without touching either repository.
        return ticketMedium.mediumSpecific?.let { keycard ->
            try {
                // Updating the traveller comes first, so if it throws, nothing is saved and the
                // medium is not added.
                personalisationRepository.updateTraveller(
                    travellerId = travellerId,
                    personalisation = listOf(
                        PersonalizationValue(PersonalizationId.KEYCARD_ID.id, keycard.id)
                    )
                ).resolve()

                personalisationRepository.savePersonalizationInformation(
                    personalization = PersonalizationValue(PersonalizationId.KEYCARD_ID.id, keycard.id),
                    travellerId
                )

                ticketMediaRepository.addMedia(ticketMedium, travellerId)
            } catch (e: Exception) {
                Timber.e(e)
                // This return leaves the whole function from inside the let lambda, skipping the
                // Success below.
                return Result.Failure(e)
            }
            Result.Success(ticketMedium)
        } ?: Result.Failure(IllegalStateException("No media to add."))
    }

    private suspend fun syncSwisspass(ticketMedium: TicketMedium, travellerId: String): Result<TicketMedium> {
        // A mediumSpecific that is null or is not Medium.SwissPass produces the same Failure as a
        // missing medium.
        return (ticketMedium.mediumSpecific as? Medium.SwissPass)?.let { swissPass ->
            try {
                personalisationRepository.updateTraveller(
                    travellerId = travellerId,
                    personalisation = listOf(
                        PersonalizationValue(PersonalizationId.SWISSPASS_ID.id, swissPass.id),
                        PersonalizationValue(PersonalizationId.SWISSPASS_POST_CODE.id, swissPass.postcode)
                    )
                ).resolve()

                personalisationRepository.savePersonalizationInformation(
                    personalization = PersonalizationValue(PersonalizationId.SWISSPASS_ID.id, swissPass.id),
                    travellerId
                )
                // Id and postcode are saved in two separate calls, so a failure here leaves the id
                // already saved.
                personalisationRepository.savePersonalizationInformation(
                    personalization = PersonalizationValue(PersonalizationId.SWISSPASS_POST_CODE.id, swissPass.postcode),
                    travellerId
                )

                ticketMediaRepository.addMedia(ticketMedium, travellerId)
            } catch (e: Exception) {
                Timber.e(e)
                return Result.Failure(e)
            }
            Result.Success(ticketMedium)
        } ?: Result.Failure(IllegalStateException("No media to add."))
    }
}
