/*
 * Merges the locally stored fellow travellers with the remote personalization list, then brings
 * each remote traveller's personalization values, guest cards and ticket media up to date. invoke
 * fetches the remote list and only on success runs persistPersonalisationResults; a failed fetch
 * leaves all local state untouched. The merge writes fellowTravellers first, then walks every
 * remote traveller, and finally deletes personalization data of travellers that were dropped.
 * Keycard and SwissPass media are derived from the merged values and handed to a lazily built
 * AddMediumUseCase that shares this class's repositories.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.PersonalizationsResult
import com.meltero.ada.destinationshopkit.service.KeycardPersonalization
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.service.SwissPassPersonalization
import com.meltero.ada.destinationshopkit.service.update
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMedium
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationuser.util.isEqualToUser

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class SyncTravellersUseCase(
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository
) {

    /**
     * Built on first use, so a sync whose travellers carry no keycard or SwissPass values never
     * creates it.
     */
    private val addMediumUseCase by lazy {
        AddMediumUseCase(
            ticketMediaRepository,
            personalisationRepository
        )
    }

    /**
     * Success is returned once persisting finishes; the results of the individual repository
     * writes and medium additions are not inspected here.
     */
    suspend operator fun invoke(belberoUserId: String? = null): Result<Unit> {
        return when (val personList = personalisationRepository.personalisation()) {
            is Result.Success -> {
                persistPersonalisationResults(personList.value, belberoUserId)
                Result.Success(Unit)
            }

            is Result.Failure -> Result.Failure(personList.exception)
        }
    }

    private suspend fun persistPersonalisationResults(
        remote: List<PersonalizationsResult>,
        belberoUserId: String?
    ) {
        // A null list of fellow travellers is treated as empty, so every remote traveller becomes
        // a new user.
        val local = userRepository.fellowTravellers.orEmpty()
        val updatedFellows = mutableListOf<User>()

        // update local fellow travellers with remote user information
        local.forEach { localUser ->
            // find user data from remote
            val personalizationsResult = remote.firstOrNull { it.id == localUser.id }
            // Each local traveller ends up in one of three states: replaced by its remote
            // counterpart while keeping its own externalId, kept as is when local only, or
            // dropped.
            val updatedUser = when {
                personalizationsResult != null -> {
                    // apply changes from remote person
                    personalizationsResult.toUser(localUser.externalId)
                }

                localUser.isLocalOnly -> {
                    // user not in remote but local only
                    localUser
                }

                else -> {
                    // user not in remote so deleted
                    null
                }
            }
            // A dropped traveller is absent from updatedFellows, which later puts its id in
            // deleteLocalUserIds.
            if (updatedUser != null) {
                updatedFellows.add(updatedUser)
            }
        }

        // add users only known remotely
        val newUsers = remote
            .filter { remoteUser -> remoteUser.id !in updatedFellows.map { it.id } }
            .map { personalizationsResult ->
                val mainUser = userRepository.mainUser

                // The main user is matched by first name, last name and birthdate. Only a match
                // receives belberoUserId as external id; a missing main user counts as no match.
                val isMainUser = (
                    mainUser?.isEqualToUser(
                        personalizationsResult.firstname,
                        personalizationsResult.lastname,
                        personalizationsResult.birthdate
                    )
                    ) == true

                // Only a remote-only traveller matching the main user gets belberoUserId; for
                // example, with two new remote travellers where one matches, that one gets
                // belberoUserId and the other gets a null externalId.
                personalizationsResult.toUser(
                    if (isMainUser) {
                        belberoUserId
                    } else {
                        null
                    }
                )
            }

        // The resulting list keeps the order of the local travellers, followed by the remote-only
        // ones in remote order.
        updatedFellows.addAll(newUsers)

        // Stored before the personalization loop, so the traveller list is already saved even if a
        // later step throws.
        userRepository.fellowTravellers = updatedFellows

        // update local personalization information with remote user information
        remote.forEach { remoteUser ->
            val remotePersonalizationIds = remoteUser.id

            // The values currently stored for this traveller, read before they are replaced below.
            val localPersonalizations =
                personalisationRepository.personalizationInformation(remotePersonalizationIds).toSet()

            val remoteValues = remoteUser.data.toSet()

            // Local values whose id is missing remotely survive, while remote values win for
            // shared ids; local {A=1, B=2} with remote {B=3} becomes {A=1, B=3}.
            val localOnlyPersonalizations =
                localPersonalizations.filter { it.id !in remoteValues.map { v -> v.id }.toSet() }
                    .toSet()

            // The merged set, not the remote values alone, drives the media below, so keycard
            // fields known only locally still produce a medium.
            val persistedPersonalizations: Set<PersonalizationValue> = localOnlyPersonalizations + remoteValues

            personalisationRepository.replacePersonalizations(
                persistedPersonalizations.toList(),
                remoteUser.id
            )

            // A null guest card list leaves the stored guest cards unchanged instead of clearing
            // them.
            remoteUser.guestCards?.let { guestCards ->
                personalisationRepository.replaceActiveGuestCards(
                    remotePersonalizationIds,
                    guestCards
                )
            }

            keycardPersonalizations(persistedPersonalizations)?.let { keycardPersonalization ->
                // add keycard medium for the traveller
                addKeycard(keycardPersonalization, remotePersonalizationIds)
            }

            swissPassPersonalizations(persistedPersonalizations)?.let { swissPassPersonalization ->
                // add swisspass medium for the traveller
                addSwisspass(swissPassPersonalization, remotePersonalizationIds)
            }
        }

        // clear personalization information of travellers removed remotely
        val remoteUserIds = updatedFellows.map { it.id }.toSet()
        // Ids of local travellers absent from the merged list; local-only travellers remain in
        // updatedFellows and are not counted.
        val localUserIds = local.map { it.id }.toSet()
        // With local ids {1, 2, 3}, where 2 is missing remotely and 3 is local only, only 2 is
        // left here.
        val deleteLocalUserIds = localUserIds - remoteUserIds

        deleteLocalUserIds.forEach {
            personalisationRepository.removePersonalizations(it)
        }
    }

    private suspend fun addKeycard(
        personalizations: KeycardPersonalization,
        travellerId: String,
    ) {
        // Runs on the IO dispatcher; the Result from AddMediumUseCase is discarded in every
        // branch.
        withContext(Dispatchers.IO) {
            // The keycard model type decides which medium is created, so one keycard
            // personalization can become a keycard, a TicketCorner or a JSR card.
            when (ticketMediaRepository.convertModelTypeToMediaType(personalizations.type)) {
                MediaType.Value.KEYCARD -> {
                    val medium = TicketMedium(
                        medium = MediaType.Value.KEYCARD,
                        mediumSpecific = Medium.Keycard(
                            id = personalizations.id,
                            type = personalizations.type
                        ),
                        userId = travellerId
                    )
                    addMediumUseCase.invoke(medium, travellerId)
                }

                // The TicketCorner and JSR card media carry only the id; the model type is not
                // stored in them.
                MediaType.Value.TICKET_CORNER -> {
                    val medium = TicketMedium(
                        medium = MediaType.Value.TICKET_CORNER,
                        mediumSpecific = Medium.TicketCorner(
                            id = personalizations.id
                        ),
                        userId = travellerId
                    )
                    addMediumUseCase.invoke(medium, travellerId)
                }

                MediaType.Value.JSR_CARD -> {
                    val medium = TicketMedium(
                        medium = MediaType.Value.JSR_CARD,
                        mediumSpecific = Medium.JSRCard(
                            id = personalizations.id
                        ),
                        userId = travellerId
                    )
                    addMediumUseCase.invoke(medium, travellerId)
                }

                else -> {}
            }
        }
    }

    private suspend fun addSwisspass(
        personalizations: SwissPassPersonalization,
        travellerId: String,
    ): Result<TicketMedium> {
        // Returns the result of AddMediumUseCase, which the caller in
        // persistPersonalisationResults ignores.
        return withContext(Dispatchers.IO) {
            val medium = TicketMedium(
                medium = MediaType.Value.SWISSPASS,
                mediumSpecific = Medium.SwissPass(
                    id = personalizations.id,
                    postcode = personalizations.postCode
                ),
                userId = travellerId
            )
            addMediumUseCase.invoke(medium, travellerId)
        }
    }

    private fun keycardPersonalizations(
        personalizationSet: Set<PersonalizationValue>
    ): KeycardPersonalization? {
        // Both KEYCARD_ID and KEYCARD_TYPE must be present with non-null values; otherwise the
        // result is null.
        val keycardID =
            personalizationSet.find { it.id == PersonalizationId.KEYCARD_ID.id }
        val keycardModel =
            personalizationSet.find { it.id == PersonalizationId.KEYCARD_TYPE.id }

        if (keycardID?.value != null && keycardModel?.value != null) {
            // A type string that ModelType.from does not recognise also gives null, so no medium
            // is added.
            val modelType = Medium.Keycard.ModelType.from(keycardModel.value ?: return null)
                ?: return null

            return KeycardPersonalization(
                id = keycardID.value ?: return null,
                type = modelType
            )
        }
        return null
    }

    private fun swissPassPersonalizations(
        personalizationSet: Set<PersonalizationValue>
    ): SwissPassPersonalization? {
        // Needs both SWISSPASS_ID and SWISSPASS_POST_CODE with non-null values; if either is
        // missing, the result is null.
        val swisspassID =
            personalizationSet.find { it.id == PersonalizationId.SWISSPASS_ID.id }
        val swisspassPostCode =
            personalizationSet.find { it.id == PersonalizationId.SWISSPASS_POST_CODE.id }

        if (swisspassID?.value != null && swisspassPostCode?.value != null) {
            return SwissPassPersonalization(
                id = swisspassID.value ?: return null,
                postCode = swisspassPostCode.value ?: return null
            )
        }
        return null
    }

    /**
     * Builds a User from this remote result and then applies its personalization data through
     * update.
     */
    private fun PersonalizationsResult.toUser(externalId: String?): User {
        val date: LocalDate? = try {
            // Parses the remote birthdate string into a LocalDate; any exception from the
            // formatter is caught below.
            DateFormatter.parseLocalDate(birthdate)
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse $birthdate from PersonalizationsResult")
            // A birthdate that fails to parse is left empty, so the traveller is still stored.
            null
        }

        // The four middle constructor arguments are passed as null, and only id, names, birthdate
        // and externalId are set before update(data) runs.
        return User(
            id,
            firstname,
            lastname,
            date,
            null,
            null,
            null,
            null,
            externalId
        ).update(data)
    }
}
