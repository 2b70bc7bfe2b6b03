/*
 * Applies personalisation values to a user in two stores. Values whose ids appear among the
 * repository's attribute ids are sent through updateTraveller. When that succeeds, or when no
 * value matches, the user and the full value list are stored locally through persistUser. If
 * updateTraveller fails, nothing is stored and the failure's exception is returned.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.model.PersonalizationValue
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.service.update
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository

class UpdateUserPersonalisationUseCase(
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository
) {

    suspend operator fun invoke(user: User, personalisation: List<PersonalizationValue>): Result<User> {

        val userId = user.id
        val attributeIds = personalisationRepository.personalizationAttributeIds().toSet()

        // Only values with a known attribute id go to updateTraveller, but the full list is still
        // passed to user.update and persistUser.
        val attributesToUpdate = personalisation.filter { attributeIds.contains(it.id) }

        // With no known attribute ids, the user is stored unchanged rather than through
        // user.update, while the personalisations are still replaced.
        if (attributesToUpdate.isEmpty()) {
            persistUser(user, personalisation)
            return Result.Success(user)
        }

        when (val updateResult = personalisationRepository.updateTraveller(userId, attributesToUpdate)) {
            is Result.Success -> {
                val updatedUser = user.update(personalisation)
                persistUser(updatedUser, personalisation)
                return Result.Success(updatedUser)
            }

            is Result.Failure ->
                return Result.Failure(updateResult.exception)
        }
    }


    /**
     * Writes the user first, then replaces all stored personalisations for user.id with the given
     * list.
     */
    private fun persistUser(user: User, personalisations: List<PersonalizationValue>) {
        userRepository.updateUser(user)
        personalisationRepository.replacePersonalizations(personalisations, user.id)
    }
}
