/*
 * Creates a traveller remotely, then mirrors it locally. The remote id, the template fields and
 * the personalization values build a User, which either replaces the fellow traveller with the
 * same external id or is added as a new one. Personalizations are then stored under the remote id.
 * When no fellow travellers existed before the call, the main user's birthday may be copied from
 * the new traveller.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.model.TravellerTemplate
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.service.update
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository
import timber.log.Timber

class AddTravellerUseCase(
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository,
) {

    suspend operator fun invoke(travellerTemplate: TravellerTemplate, personalisation: List<PersonalizationValue>): Result<User> {
        val (firstName, lastName, birthDate, externalId) = travellerTemplate

        // A remote failure returns at once, so nothing is written locally.
        val addedTraveller = when (val result = personalisationRepository.addTraveller(travellerTemplate, personalisation)) {
            is Result.Success -> result.value
            is Result.Failure -> return Result.Failure(result.exception)
        }

        val remoteId = addedTraveller.id
        val newUser = User(id = remoteId, firstName = firstName, lastName = lastName, birthday = birthDate, gender = null, email = null, billingAddress = null, shippingAddress = null).update(personalisation)

        // This is captured before the list changes below, and a null list counts as empty.
        val isFirstTraveller = userRepository.fellowTravellers.orEmpty().isEmpty()
        val existingUser = if (externalId != null) userRepository.fellowTravellers.orEmpty().firstOrNull { it.externalId == externalId } else null
        if (existingUser != null) {
            // The external id is set only on a replacing user, because the User constructor above
            // is not given one.
            userRepository.replaceUser(existingUser, newUser.copy(externalId = externalId))
        } else {
            userRepository.addUser(newUser)
        }

        personalisationRepository.replacePersonalizations(personalisation, remoteId)
        // The sync's Result is discarded, so the new user is returned whether or not the main user
        // changed.
        if (isFirstTraveller) syncBirthdayToMainIfRequired(newUser)

        return Result.init {
            newUser
        }
    }

    private suspend fun syncBirthdayToMainIfRequired(user: User): Result<User> {
        // Each early return leaves the main user untouched: a sync needs no other fellow travellers, a
        // main user with email, gender and last name, and a traveller birthday.
        if (userRepository.fellowTravellers.orEmpty().any { it.id != user.id }) return Result.Success(user)
        val mainUser = userRepository.mainUser ?: return Result.Success(user)
        val email = mainUser.email ?: return Result.Success(user)
        val gender = mainUser.gender ?: return Result.Success(user)
        val lastName = mainUser.lastName ?: return Result.Success(user)
        val birthDate = user.birthday ?: return Result.Success(user)

        // The birthday is copied only when both the first and the last name equal the main user's.
        if (user.lastName == lastName && user.firstName == mainUser.firstName) {
            Timber.i("Syncing user `${user.id}` to mainUser `${userRepository.mainUser?.id ?: "-"}`")
            Timber.i("Syncing birthday `${user.birthday?.toString() ?: "null"}`")

            // A null from updateMainUser falls back to a success holding the traveller.
            return userRepository.updateMainUser(email, gender, mainUser.firstName, lastName, birthDate) ?: Result.Success(user)
        } else {
            return Result.Success(user)
        }
    }
}
