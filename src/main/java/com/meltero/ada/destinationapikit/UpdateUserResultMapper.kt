/*
 * Reduces the update-user mutation to a Result of Unit: the response content is discarded, and
 * only its presence counts.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object UpdateUserResultMapper {
    operator fun invoke(data: UpdateUserMutation.Data?): Result<Unit> {
        // An error branch gives a Failure with its message; if neither branch is set, the result
        // is notFound.
        return data?.updateUserResponse?.onUpdateUserResponse
            ?.let { Result.Success(Unit) }
            ?: data?.updateUserResponse?.onUpdateUserError
                ?.let { Result.Failure(Exception(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
