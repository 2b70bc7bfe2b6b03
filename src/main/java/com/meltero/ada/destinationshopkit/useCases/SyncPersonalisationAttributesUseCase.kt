/*
 * Fetches personalization attributes from the repository, stores them and derives the available
 * languages from them, reducing the outcome to Result<Unit>.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository

class SyncPersonalisationAttributesUseCase(
    private val personalisationRepository: PersonalisationRepository,
) {
    /**
     * Created on first use and then reused; it works on the same repository as this use case.
     */
    private val saveLanguagesUseCase by lazy {
        SaveLanguagesUseCase(personalisationRepository)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): Result<Unit> {
        val result = personalisationRepository.attributes()

        return when (result) {
            is Result.Success -> {
                // Attributes are saved before languages are extracted; the language list returned
                // by the next call is discarded.
                personalisationRepository.savePersonalization(result.value)
                saveLanguagesUseCase.invoke(result.value)
                Result.Success(Unit)
            }

            is Result.Failure -> {
                Result.Failure(result.exception)
            }
        }
    }
}
