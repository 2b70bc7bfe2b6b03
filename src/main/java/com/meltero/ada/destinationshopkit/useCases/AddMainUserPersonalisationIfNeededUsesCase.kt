/*
 * Adds the main user as a traveller with personalisation values, unless the user is already in the
 * personalisations or lacks required data. It reads the main user and fellow travellers from the
 * user repository, builds a traveller template plus optional gender and email values, and hands
 * them to a lazily built AddTravellerUseCase. Every skip path returns success, so callers cannot
 * tell a skip from an addition.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.common.model.Gender
import com.meltero.ada.destinationshopkit.model.PersonalizationId
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationuser.repository.UserRepository

class AddMainUserPersonalisationIfNeededUsesCase(
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository
) {

    private val addTravellerUseCase by lazy {
        AddTravellerUseCase(personalisationRepository, userRepository)
    }

    suspend operator fun invoke(): Result<Unit> {
        val mainUser = userRepository.mainUser ?: return Result.Success(Unit)
        val fellowTravellers = userRepository.fellowTravellers.orEmpty()

        if (userRepository.isMainUserInPersonalizations(fellowTravellers)) return Result.Success(Unit)

        // Last name and birthday are required for the template, so a user missing either is
        // skipped with success rather than failure.
        val lastName = mainUser.lastName ?: return Result.Success(Unit)
        val birthday = mainUser.birthday ?: return Result.Success(Unit)

        val personalization = mutableListOf<PersonalizationValue>().apply {
            mainUser.gender?.let {
                // Gender is added only when Gender.from maps it to a value; an unmapped gender is
                // silently dropped.
                Gender.from(it)?.identifier?.let { genderIdentifier ->
                    add(PersonalizationValue(PersonalizationId.GENDER.id, genderIdentifier))
                }
            }
            mainUser.email?.let {
                add(PersonalizationValue(PersonalizationId.EMAIL.id, it))
            }
        }

        val traveller = TravellerTemplate(
            firstName = mainUser.firstName,
            lastName = lastName,
            birthday = birthday,
            externalId = mainUser.externalId
        )
        // The traveller result is mapped to Unit, so only success or failure reaches the caller.
        return addTravellerUseCase(traveller, personalization).map {  }
    }
}
