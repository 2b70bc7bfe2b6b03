package com.meltero.ada.destinationfoundationkit.usecase

/**
 * Removes the data of the user that has just been logged out.
 */
interface CleanUpAfterLogoutUseCase {
    suspend operator fun invoke()
}
