/*
 * Maps the external-auth register-or-login mutation to a Result of UserDetails, using a
 * LoginException for the not-authenticated branch and notFound when neither branch applies.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationfoundationkit.Result

import javax.security.auth.login.LoginException

internal object RegisterOrLoginWithExternalAuthResultMapper {
    operator fun invoke(data: RegisterOrLoginWithExternalAuthMutation.Data?): Result<UserDetails> {
        // User details are tried first, so they win over a not-authenticated branch in the same
        // payload.
        return data?.userNotAuthenticated?.onUser?.userDetails
            ?.let { Result.Success(it) }
            ?: data?.userNotAuthenticated?.onNotAuthenticated
                ?.let { Result.Failure(LoginException(it.message)) }
            ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)
    }
}
