/*
 * Returns the user's first recent journey, always wrapped in Success.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object FetchJourneyResultMapper : (UserJourneysWithCardsQuery.Data?) -> Result<UserJourneysWithCardsQuery.Journey?> {

    override fun invoke(data: UserJourneysWithCardsQuery.Data?): Result<UserJourneysWithCardsQuery.Journey?> {
        val journey =
            data?.user?.recentJourney?.journeys?.firstOrNull()
        // Missing data or an empty journey list gives Success(null), never a Failure.
        return Result.Success(journey)
    }

}
