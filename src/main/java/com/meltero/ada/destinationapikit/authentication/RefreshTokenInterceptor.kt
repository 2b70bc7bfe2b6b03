package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Result
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Retries a request rejected with 401 using a renewed access token.
// Concurrent requests rejected with the same token share a single refresh.
class RefreshTokenInterceptor constructor(
    private val credentialsRepository: CredentialsRepository
) : Interceptor {
    override fun intercept(
        chain: Interceptor.Chain,
    ): Response {
        var newRequest: Request
        val originRequest = chain.request()
        //use var is needed since on the unsuccessful response a new try must be enqueued
        var response = chain.proceed(originRequest)
        //Only requests sent with an authorization header are retried
        if (!(response.code == HttpURLConnection.HTTP_UNAUTHORIZED && response.request.header("Authorization") != null)) {
            return response
        }
        // Without a stored token there is nothing to refresh, so the 401 is returned unchanged.
        credentialsRepository.getToken()?.accessToken ?: return response
        // Access token this request was actually sent with, taken from its "<type> <token>" header.
        val originAccessToken = response.request.header("Authorization")?.substringAfter(" ")
        //Synchronized so that only one refresh runs at a time
        synchronized(this) {
            val latestCredentials = credentialsRepository.getToken()
            val latestAccessToken = latestCredentials?.accessToken
            val latestTokenType = latestCredentials?.tokenType
            // Compares against the token the rejected request was sent with. If they are equal, no other
            // request refreshed meanwhile, so this one refreshes. A stored token without a type
            // also forces a refresh.
            if (latestAccessToken == originAccessToken || latestTokenType == null) {
                // Previous token was not renewed in the meantime
                when (val refreshResult = credentialsRepository.refreshToken(originRequest.url.encodedPath)) {
                    is Result.Success -> {
                        val token = refreshResult.value
                        // Replaces the old header, e.g. "Bearer abc123", on a copy of the rejected
                        // request.
                        newRequest = response.request
                            .newBuilder()
                            .removeHeader("Authorization")
                            .addHeader("Authorization", "${token.tokenType} ${token.accessToken}")
                            .build()
                        //Close previous response in order to avoid unreleased connection issue
                        response.close()
                        // The request is retried once only; a second 401 goes back to the caller.
                        response = chain.proceed(newRequest)
                    }

                    is Result.Failure -> {}
                }
            } else {
                // Token was already renewed in the meantime
                newRequest = response.request
                    .newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", "$latestTokenType $latestAccessToken")
                    .build()
                //Close previous response in order to avoid unreleased connection issue
                response.close()
                // Another request already renewed the token, so this one reuses it without calling
                // the refresh endpoint.
                response = chain.proceed(newRequest)
            }
        }
        return response
    }
}
