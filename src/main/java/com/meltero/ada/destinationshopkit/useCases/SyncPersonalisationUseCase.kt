/*
 * Runs the personalization sync on the IO dispatcher in three steps: attributes, then travellers,
 * then adding the main user's personalization if needed. If either of the first two steps fails,
 * the chain stops and that failure is returned unchanged. A later step therefore runs only after
 * the earlier ones succeed. The nested use cases are built lazily and share this instance's
 * repositories.
 */
package com.meltero.ada.destinationshopkit.useCases

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.service.PersonalisationRepository
import com.meltero.ada.destinationshopkit.ticketmedia.TicketMediaRepository
import com.meltero.ada.destinationuser.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncPersonalisationUseCase(
    private val ticketMediaRepository: TicketMediaRepository,
    private val personalisationRepository: PersonalisationRepository,
    private val userRepository: UserRepository
) {
    private val syncPersonalizationAttributes by lazy {
        SyncPersonalisationAttributesUseCase(personalisationRepository)
    }
    private val syncTravellersUseCase by lazy {
        SyncTravellersUseCase(ticketMediaRepository, personalisationRepository, userRepository)
    }
    private val addMainUserPersonalisationIfNeededUsesCase by lazy {
        AddMainUserPersonalisationIfNeededUsesCase(personalisationRepository, userRepository)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(belberoUserId: String? = null): Result<Unit> {
        // All steps, including their repository calls, run on Dispatchers.IO; the caller resumes
        // on its own dispatcher with the result.
        return withContext(Dispatchers.IO) {
            val syncPersonalizationAttributesResult = syncPersonalizationAttributes()
            if (syncPersonalizationAttributesResult is Result.Failure) {
                return@withContext syncPersonalizationAttributesResult
            }

            // A null belberoUserId is passed on unchanged.
            val syncTravellersUseCaseResult = syncTravellersUseCase(belberoUserId)
            if (syncTravellersUseCaseResult is Result.Failure) {
                return@withContext syncTravellersUseCaseResult
            }

            // As the last expression of the withContext block, this step's result becomes the
            // overall result.
            addMainUserPersonalisationIfNeededUsesCase()
        }
    }
}
