/*
 * Removes a traveller known to the local user repository, and returns a Failure when the id is
 * unknown. A local-only user is just dropped locally. Any other user is first deleted remotely,
 * and then the local user and its personalizations are removed.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationuser.repository.UserRepository

class DeleteTravellerUseCase(
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository,
) {
    suspend operator fun invoke(userId: String): Result<Unit> {
        val user = userRepository.findUser(userId) ?: return Result.Failure(IllegalStateException("User ($userId not part of UserRepository!"))

        // local only user: removed without a remote call
        if (user.isLocalOnly) {
            userRepository.removeUser(userId)
            return Result.Success(Unit)
        }

        val result = personalisationRepository.deleteTraveller(userId)

        // resolve() runs before the local removals, so if it throws for a failed remote deletion,
        // the local user and its personalizations stay.
        return Result.init {
            result.resolve()
            userRepository.removeUser(userId)
            personalisationRepository.removePersonalizations(userId)
        }
    }
}
