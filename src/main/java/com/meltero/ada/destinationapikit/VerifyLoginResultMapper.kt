/*
 * Maps the verify-login query payload to a Result of UserDetails. User details are tried first,
 * then a LoginException built from the not-authenticated message, and notFound is the last resort.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationfoundationkit.Result

import javax.security.auth.login.LoginException

internal object VerifyLoginResultMapper {
    operator fun invoke(data: VerifyLoginQuery.Data?): Result<UserDetails> {
        return data?.userNotAuthenticated?.onUser?.userDetails
            ?.let { Result.Success(it) }
            ?: data?.userNotAuthenticated?.onNotAuthenticated
                ?.let { Result.Failure(LoginException(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
