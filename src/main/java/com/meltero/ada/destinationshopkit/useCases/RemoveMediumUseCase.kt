/*
 * Removes one of a traveller's ticket media by id. For keycard-like media and SwissPass it first
 * clears the matching personalization value on the server through updateTraveller. Only if that
 * succeeds does it drop the local personalization entries and the medium itself. Any other media
 * type is removed locally only. A failed server update leaves all local data as it was and returns
 * the failure.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.getException
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository

class RemoveMediumUseCase(
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
) {
    /**
     * Returns the repository's result on the sync paths and Success for other media types. It
     * returns Failure with an IllegalArgumentException when no medium with mediumId exists for
     * travellerId.
     */
    suspend operator fun invoke(mediumId: String, travellerId: String): Result<Unit> {
        // Only the first medium with a matching id decides the type; if several entries share that
        // id, removeLocalMedium deletes all of them.
        val mediaToDelete = ticketMediaRepository.getMedias(travellerId).find { it.id == mediumId }

        return if (mediaToDelete != null) {
            when (mediaToDelete.medium) {
                // KEYCARD, JSR_CARD and TICKET_CORNER share the keycard personalization fields;
                // any other type is removed locally without touching server data.
                MediaType.Value.KEYCARD, MediaType.Value.JSR_CARD, MediaType.Value.TICKET_CORNER -> syncRemoveKeycard(mediumId, travellerId)
                MediaType.Value.SWISSPASS -> syncRemoveSwisspass(mediumId, travellerId)
                else -> {
                    removeLocalMedium(mediumId, travellerId)
                    Result.Success(Unit)
                }
            }
        } else {
            // The lookup found nothing, so this second read normally removes nothing; the caller
            // still gets the failure.
            removeLocalMedium(mediumId, travellerId)
            Result.Failure(IllegalArgumentException("Medium to delete not found"))
        }
    }

    private suspend fun syncRemoveKeycard(mediumId: String, travellerId: String): Result<Unit> {
        // A null value asks the server to clear KEYCARD_ID for this traveller; KEYCARD_TYPE is not
        // sent but is dropped locally below.
        val personalization = PersonalizationValue(PersonalizationId.KEYCARD_ID.id, null)
        val result = personalisationRepository.updateTraveller(travellerId, listOf(personalization))
        // A null getException() counts as success; on failure the local personalization and medium
        // stay untouched and the failure is returned as is.
        if (result.getException() == null) {
            personalisationRepository.removePersonalization(travellerId, PersonalizationId.KEYCARD_ID.id)
            personalisationRepository.removePersonalization(travellerId, PersonalizationId.KEYCARD_TYPE.id)
            removeLocalMedium(mediumId, travellerId)
        }

        return result
    }

    private suspend fun syncRemoveSwisspass(mediumId: String, travellerId: String): Result<Unit> {
        // Same pattern as syncRemoveKeycard: SWISSPASS_ID is cleared on the server first, then the
        // SwissPass entries are removed locally.
        val personalization = PersonalizationValue(PersonalizationId.SWISSPASS_ID.id, null)
        val result = personalisationRepository.updateTraveller(travellerId, listOf(personalization))
        if (result.getException() == null) {
            personalisationRepository.removePersonalization(travellerId, PersonalizationId.SWISSPASS_ID.id)
            personalisationRepository.removePersonalization(travellerId, PersonalizationId.SWISSPASS_POST_CODE.id)
            personalisationRepository.removePersonalization(travellerId, PersonalizationId.SWISSPASS_ID.id)
            removeLocalMedium(mediumId, travellerId)
        }

        return result
    }

    /**
     * Re-reads the traveller's media and removes every entry whose id matches, so repeated ids are
     * all deleted and no match does nothing.
     */
    private fun removeLocalMedium(mediumId: String, travellerId: String) {
        ticketMediaRepository.getMedias(travellerId).filter { it.id == mediumId }.forEach { medium ->
            ticketMediaRepository.removeMedia(medium, travellerId)
        }
    }
}
