package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.common.model.TicketGuestCardVariant

/**
 * Represents an executor for GetGuestCardUseCase.
 *
 * This interface defines the contract for executing a GetGuestCardUseCase.
 * It provides a method to invoke the use case and returns the result as a Result object.
 */
interface GuestCardUseCaseExecutor {

    /**
     * Invokes the specified GetGuestCardUseCase and suspends the function execution until the use case is completed.
     *
     * @param useCase The GetGuestCardUseCase to be executed.
     * @return The result of the use case execution as a Result object.
     */
    suspend operator fun invoke(useCase: GetGuestCardUseCase<*>): Result<Map<String, Collection<TicketGuestCardVariant>>>
}
