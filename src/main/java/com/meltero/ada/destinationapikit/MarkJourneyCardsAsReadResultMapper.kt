/*
 * Maps the mark-journey-cards-as-read mutation to Success only when its flag is true.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object MarkJourneyCardsAsReadResultMapper {
    operator fun invoke(data: MarkJourneyCardsAsReadMutation.Data?): Result<Unit> {
        // Comparing with true makes false, a null flag and null data all fail.
        return if (data?.markJourneyCardsAsRead == true) {
            Result.Success(Unit)
        } else {
            Result.Failure(Exception("Updating read journey cards failed."))
        }
    }
}
