/*
 * Maps the login mutation payload to a Result of UserDetails, turning the login-error branch into
 * a Failure with its message.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationfoundationkit.Result

internal object LoginUserResultMapper {
    operator fun invoke(data: LoginUserMutation.Data?): Result<UserDetails> {
        // When no user details are found, the error branch is tried next; notFound is the last
        // fallback, including for null data.
        return data?.loginUserResponse?.onUser?.userDetails
            ?.let { Result.Success(it) }
            ?: data?.loginUserResponse?.onLoginError?.let { Result.Failure(Exception(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
