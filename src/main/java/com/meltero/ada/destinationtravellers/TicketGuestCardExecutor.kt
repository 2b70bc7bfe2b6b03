/*
 * Runs guest-card use cases with repositories taken from the environment, but supports only the
 * skipass kind, which gets a dependency provider built from the user, personalisation and skipass
 * repositories. Any other use case type is returned as a Result.Failure instead of being thrown.
 */
package com.meltero.ada.destinationtravellers

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant
import com.meltero.ada.destinationshopkit.useCases.GetGuestCardUseCase
import com.meltero.ada.destinationshopkit.useCases.GetSkipassGuestCardsUseCase
import com.meltero.ada.destinationshopkit.useCases.GetSkipassGuestCardsUseCase.SkiPassGuestCardDependencyProvider
import com.meltero.ada.destinationshopkit.useCases.GuestCardUseCaseExecutor

class TicketGuestCardExecutor(
    private val env: DestinationTravellersEnvironment
) : GuestCardUseCaseExecutor {
    override suspend fun invoke(useCase: GetGuestCardUseCase<*>): Result<Map<String, Collection<TicketGuestCardVariant>>> {
        // Support is decided by the use case's runtime type, and the failure message names that
        // class, so each new use case type needs its own branch here.
        return when (useCase) {
            is GetSkipassGuestCardsUseCase -> useCase(SkiPassGuestCardDependencyProvider(
                env.userRepository, env.personalisationRepository, env.skipassRepository
            ))
            else -> Result.Failure(IllegalArgumentException("Current executor does not support type: ${useCase::class.java}"))
        }
    }
}
