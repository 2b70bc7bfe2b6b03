/*
 * Signs the belbero user into the james system through SSO, using the auth token plus email and
 * name, and logs the result. If the belbero birth date is set and differs from the james birthday,
 * it updates the james main user and uses the updated user from then on. That user is then stored
 * under the belbero user id, and personalisation sync runs last for the same id. The steps run
 * strictly in this order within one invoke.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.skilinekit.getLogEntry
import cc.belbero.skilinekit.logBehaviourExceptionState
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.model.getAsJamesGender
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.authentication.CredentialsRepository
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationshopkit.useCases.SyncPersonalisationUseCase
import com.meltero.ada.destinationuser.model.Gender as JGender
import com.meltero.ada.destinationuser.model.User
import com.meltero.ada.destinationuser.repository.UserRepository as JamesUserRepository

/**
 * Implementation of [SyncJamesUsersUseCase]
 */
class SyncJamesUsersUseCaseImpl(
    private val credentialsRepository: CredentialsRepository,
    private val destinationApiClient: DestinationApiClient,
    private val jamesUserRepository: JamesUserRepository,
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationService: PersonalisationRepository
) : SyncJamesUsersUseCase {

    /**
     * Built once, on the first invoke, from the same repositories the constructor receives, and
     * reused for every later call.
     */
    private val syncPersonalisationUseCase: SyncPersonalisationUseCase by lazy {
        SyncPersonalisationUseCase(ticketMediaRepository, personalisationService, jamesUserRepository)
    }

    override suspend fun invoke(authToken: String, user: UserEntity) {
        // Log into james with the belbero user
        val jamesUser = credentialsRepository.authenticateUserBySso {
            // Email, first name and last name are passed as they are, even when null; only
            // updateJamesUser insists they are present.
            destinationApiClient.registerOrLoginWithBelbero(
                authToken,
                ThirdPartyAuthUser(
                    user.email,
                    user.firstName,
                    user.lastName,
                )
            )
        }

        // If getValue() yields null, string concatenation writes the literal text "null" into the
        // log message.
        logBehaviourExceptionState(("Login 2 - Authenticated james with belbero user. " + jamesUser.getValue()?.getLogEntry()))

        // Update the james user if its birthday differs from the belbero user
        var loggedInUser = jamesUser.resolve()
        // A missing james birthday triggers an update only when the belbero birth date is set.
        // Without a belbero birth date no update is made.
        if (user.birthDate != null && (loggedInUser.birthday == null || loggedInUser.birthday != user.birthDate)) {
            // Replaces loggedInUser, so the copy stored below carries the new birthday.
            loggedInUser = updateJamesUser(user)
        }

        // Store the james user under the belbero user id
        val userWithBelberoId = loggedInUser.copy(id = user.id)
        jamesUserRepository.addUser(userWithBelberoId)

        // Uses the same belbero id under which the user was just added.
        val syncPersonalisationResult = syncPersonalisationUseCase.invoke(user.id)
        syncPersonalisationResult.resolve()
    }

    /**
     * Requires email, first name and last name, and throws IllegalStateException if any is
     * missing. A null gender becomes WONT_SPECIFY. birthDate!! depends on invoke calling this only
     * when user.birthDate is not null. A null result from updateMainUser throws
     * NullPointerException.
     */
    private suspend fun updateJamesUser(belberoUser: UserEntity): User {
        val email = belberoUser.email ?: throw IllegalStateException("Belbero user must have an email!")
        val firstName = belberoUser.firstName ?: throw IllegalStateException("Belbero user must have first name!")
        val lastName = belberoUser.lastName ?: throw IllegalStateException("Belbero user must have last name!")

        return jamesUserRepository
            .updateMainUser(
                email = email,
                gender = belberoUser.gender?.getAsJamesGender() ?: JGender.WONT_SPECIFY,
                firstName = firstName,
                lastName = lastName,
                birthDate = belberoUser.birthDate!!,
            )!!
            .resolve()
    }
}
