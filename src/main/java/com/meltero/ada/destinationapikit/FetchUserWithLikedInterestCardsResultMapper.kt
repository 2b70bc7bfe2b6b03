/*
 * Extracts the ids of the user's liked interest cards, skipping null entries.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object FetchUserWithLikedInterestCardsResultMapper : (UserWithLikedInterestCardsQuery.Data?) -> Result<List<String>>? {

    /**
     * Null data or user yields null; a present user with a null list gives Success with an empty
     * list.
     */
    override fun invoke(data: UserWithLikedInterestCardsQuery.Data?): Result<List<String>>? =
        data?.takeIf { it.user != null }?.let { queryResult ->
            Result.Success(queryResult.user!!.likedInterestCards?.filterNotNull() ?: emptyList())
        }

}
