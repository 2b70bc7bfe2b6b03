package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Client
import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticationWebservice (
    private val authenticationCaller: AuthenticationCaller
) {
    /**
     * Wraps an error response as an ApiException holding the status code and the body parsed as
     * AuthenticationApiException. All four calls share it.
     */
    private val parseApiException: (Int, String) -> ApiException = { statusCode: Int, json: String ->
        ApiException(statusCode, Gson().fromJson(json, AuthenticationApiException::class.java))
    }

    /**
     * withContext(Dispatchers.IO) moves the blocking execute call off the caller's thread, so
     * suspend callers can invoke it from the main thread.
     */
    suspend fun loginClient(client: Client): Result<Token> = withContext(Dispatchers.IO) {
        /**
         * DESTINATION API
         * ---------------
         * To authorize a client, the "client_credentials" grant type is used.
         * This flow generates an access token from the client id and secret.
         */
        val call = authenticationCaller.service.loginClientToken(
            "client_credentials",
            client.id,
            client.secret,
            client.scope
        )

        authenticationCaller.execute(call, parseApiException)
    }

    suspend fun loginUser(client: Client, username: String, password: String): Result<Token> = withContext(Dispatchers.IO) {
        /**
         * DESTINATION API
         * ---------------
         * Requests a token for a shop customer with the "password" grant type.
         */
        val call = authenticationCaller.service.loginUserToken(
            "password",
            client.id,
            client.secret,
            client.scope,
            username,
            password
        )

        authenticationCaller.execute(call, parseApiException)
    }

    /**
     * Uses the standard OAuth token-exchange grant type URN to trade the given SSO token for an
     * access token.
     */
    suspend fun loginUser(client: Client, token: String): Result<Token> = withContext(Dispatchers.IO) {
        /**
         * DESTINATION API
         * ---------------
         * Exchange the given token ( SSO Token ) to an authentication token
         */

        val call = authenticationCaller.service.exchangeToken(
            "urn:ietf:params:oauth:grant-type:token-exchange",
            client.id,
            client.secret,
            client.scope,
            token,
        )

        authenticationCaller.execute(call, parseApiException)
    }

    /**
     * This call does not suspend and does not switch dispatcher, so it blocks the calling thread.
     * It is called from CredentialsRepository.refreshToken, which runs on the OkHttp thread inside
     * RefreshTokenInterceptor.
     */
    fun refreshToken(client: Client, refreshToken: String): Result<Token> {
        val call = authenticationCaller.service.refreshToken("refresh_token", client.id, client.secret, client.scope, refreshToken)
        return authenticationCaller.execute(call, parseApiException)
    }
}
