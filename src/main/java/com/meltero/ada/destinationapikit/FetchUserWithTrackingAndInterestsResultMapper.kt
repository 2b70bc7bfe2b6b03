/*
 * Unwraps the user's UserDetails fragment from the tracking-and-interests query.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationfoundationkit.Result

internal object FetchUserWithTrackingAndInterestsResultMapper : (UserWithTrackingAndInterestsQuery.Data?) -> Result<UserDetails>? {

    /**
     * Returns null, not a Failure, when data or user is missing; otherwise Success with the
     * fragment.
     */
    override fun invoke(data: UserWithTrackingAndInterestsQuery.Data?): Result<UserDetails>?  =
        data?.takeIf { it.user != null }?.let { queryResult ->
            Result.Success(queryResult.user!!.userDetails)
        }

}
