/*
 * Extracts the user's customer segment ids, skipping null ids.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object FetchUserSegmentsResultMapper : (UserSegmentsQuery.Data?) -> Result<List<String>>? {

    override fun invoke(data: UserSegmentsQuery.Data?): Result<List<String>>? {
        // Null data or user yields null; a present user with null ids gives Success with an empty
        // list.
        return data?.takeIf { it.user != null }?.let { queryResult ->
            Result.Success(queryResult.user!!.customerSegmentIds?.filterNotNull() ?: emptyList())
        }
    }
}
