/*
 * An OkHttp interceptor that adds an "Authorization" header built from the token held by
 * CredentialsRepository. If no token is stored, the request proceeds unchanged. When the token
 * reports expiration, it is refreshed using the request's encoded path. A failed refresh sends the
 * request without the header.
 */
package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Result
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val credentialsRepository: CredentialsRepository) : Interceptor {
    companion object {
        const val AUTHORIZATION_HEADER_KEY = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // Locks on this interceptor instance, so concurrent requests through it cannot refresh the
        // token at the same time.
        synchronized(this) {
            var tokenResult: Token? = credentialsRepository.getToken() ?: return chain.proceed(newRequest.build())

            // The `== true` comparison is needed because tokenResult is nullable.
            if (tokenResult?.safeCheckingTokenExpiration() == true) {
                tokenResult = when (val refreshResult = credentialsRepository.refreshToken(request.url.encodedPath)) {
                    is Result.Success -> refreshResult.value
                    else -> null
                }
            }

            val accessToken = tokenResult?.accessToken
            val tokenType = tokenResult?.tokenType

            // Both parts are required; e.g. type "Bearer" and token "abc" give "Bearer abc".
            if (accessToken != null && tokenType != null) {
                newRequest.addHeader(AUTHORIZATION_HEADER_KEY, "$tokenType $accessToken")
            }
        }

        return chain.proceed(newRequest.build())
    }
}
