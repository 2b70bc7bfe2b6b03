/*
 * Extracts the user's recommended content, dropping null items.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object FetchRecommendationsResultMapper : (UserRecommendationsQuery.Data?) -> Result<List<UserRecommendationsQuery.Content>>? {

    /**
     * Null data, user or content yields null instead of a Failure.
     */
    override fun invoke(data: UserRecommendationsQuery.Data?): Result<List<UserRecommendationsQuery.Content>>? =
        data?.user?.takeIf { it.content != null }?.let { user ->
            Result.Success(user.content!!.filterNotNull())
        }

}
