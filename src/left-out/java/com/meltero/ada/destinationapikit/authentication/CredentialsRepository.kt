/*
 * Logs users or the client in through AuthenticationWebservice, saving each successful token in
 * the CredentialsStore, and renews the token on a worker thread so that only one refresh runs at a
 * time. A volatile flag, checked and set inside a synchronized block, marks a refresh in progress.
 * Every refresh call first waits on RenewToken's RequestsDelayer. Only the call that set the flag
 * sends the refresh request, and when it finishes it clears the flag and resets the delayer.
 */
package com.meltero.ada.destinationapikit.authentication

import androidx.annotation.WorkerThread
import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Result

private const val MAX_TOKEN_REFRESH_COUNT = 10
private const val RECENT_BLOCKING_INTERVAL_MILLIS = 10000
private const val RECENT_TOKEN_REFRESH_INTERVAL_MILLIS = 5000
private const val START_LOG_TOKEN_REFRESH_COUNT = 5

class CredentialsRepository(
    private val authenticationWebservice: AuthenticationWebservice,
    private val credentialsStore: CredentialsStore,
    private val clientDetail: AuthenticationClient
) {
    /**
     * Set and tested only inside synchronized(this); volatile makes the reset in finally, which
     * runs outside the block, visible to other threads.
     */
    @Volatile
    private var renewingToken: Boolean = false
    private val renewTokenDelayer = RequestsDelayer.RenewToken.instance

    fun getToken(): Token? = credentialsStore.getToken()

    suspend fun loginUser(username: String, password: String): Result<Token> {
        val response: Result<Token> = authenticationWebservice.loginUser(
            clientDetail.clientId(),
            username,
            password
        )
        if (response is Result.Success) {
            credentialsStore.authenticateUser(response.value, username)
        }
        return response
    }

    suspend fun loginUser(token: String): Result<Token> {
        val response = authenticationWebservice.loginUser(clientDetail.clientId(), token)
        if (response is Result.Success) {
            credentialsStore.authenticateUser(response.value, "")
        }
        return response
    }

    suspend fun loginClient(): Result<Token> {
        val response: Result<Token> = authenticationWebservice.loginClient(clientDetail.clientId())
        if (response is Result.Success) {
            credentialsStore.authenticateClient(response.value)
        }
        return response
    }

    @WorkerThread
    fun refreshToken(path: String): Result<Token> {
        // Records that this call set the flag, so only the refreshing call clears it and resets
        // the delayer, not callers that returned early.
        var ownsRefresh = false
        try {
            renewTokenDelayer.waitForUnsuspended()
            // Use synchronous access to make sure this is synchronous
            synchronized(this) {
                // A call that finds a refresh in progress waits on the delayer while still holding
                // the lock, then answers from the store instead of refreshing again: the stored
                // token if a user is logged in, otherwise a failure.
                if (renewingToken) {
                    renewTokenDelayer.waitUntilUnsuspended()
                    return if (credentialsStore.isAuthenticatedAsUser()) {
                        Result.Success(credentialsStore.getToken()!!)
                    } else {
                        Result.Failure(RuntimeException("User is not authenticated"))
                    }
                }
                renewingToken = true
                ownsRefresh = true
            }
            val refreshToken: String? = credentialsStore.getToken()?.refreshToken
            if (refreshToken != null) {
                val response =
                    authenticationWebservice.refreshToken(clientDetail.clientId(), refreshToken)
                if (response is Result.Success) {
                    credentialsStore.updateToken(response.value)
                    return Result.Success(response.value)
                }
                if (response is Result.Failure) {
                    // The user is shown the error message followed by the request path that
                    // triggered the refresh.
                    credentialsStore.notifyUser(response.throwable?.localizedMessage + "\n" + path)
                    return response
                }
            }

            // Reached when no refresh token is stored; the finally block still clears the flag for
            // the owning call.
            return Result.Failure<Token>(RuntimeException("No refresh token"))
        } finally {
            if (ownsRefresh) {
                renewingToken = false
                renewTokenDelayer.resetAndSuspendRequests()
            }
        }
    }

}
