/*
 * Signs users in by password, through an SSO user lookup, and keeps the resulting token, user id
 * and Belbero link in the CredentialsStore. Each login combines an AuthenticationWebservice token
 * request with a user query from DestinationApiEnvironment's API client, maps the details with
 * UserMapper, then stores the token, the user and the first "belbero" integration in that order.
 * refreshToken runs synchronously and throttles itself with a counter of closely spaced calls kept
 * in mutable fields. Further fields record the last refresh attempt so repeated refreshes can be
 * reported with token timestamps.
 */
package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationapikit.authentication.model.Client
import com.meltero.ada.destinationapikit.authentication.model.Credentials
import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.model.UserMapper
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.OfflineException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.Logger
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationuser.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * The coroutineScope is used only to run logout and clearing after a 4xx refresh failure, so that
 * work runs detached from the refreshing call.
 */
public class CredentialsRepository internal constructor(
    private val credentialsStore: CredentialsStore,
    private val authenticationWebservice: AuthenticationWebservice,
    private val client: Client,
    private val coroutineScope: CoroutineScope
) {
    public fun getToken(): Token? = credentialsStore.getToken()

    public val isAuthenticatedAsBelberoUser: Boolean
        get() = credentialsStore.getBelbero() != null

    public fun getBelberoCredentials(): Credentials.Belbero? = credentialsStore.getBelbero()

    public suspend fun authenticateUser(username: String, password: String): Result<User> {
        // The environment flag picks the order per call: true requests the token first and then
        // runs the verifyLogin query; false runs the loginUser query first and then requests the
        // token.
        val useLoginSignup20 = DestinationApiEnvironment.current.useLoginSignup20
        return if (useLoginSignup20) {
            verifyLogin(username, password)
        } else {
            authenticateUserBackwardCompat(username, password)
        }
    }

    private suspend fun verifyLogin(username: String, password: String): Result<User> {
        return withContext(Dispatchers.IO) {
            // Any exception from the token request, resolve or the query becomes a Failure here,
            // before the user or Belbero link is stored.
            val authenticateUserResult = try {
                val loginResult = authenticationWebservice.loginUser(client, username, password)
                val token = loginResult.resolve()

                // Ensure to save the token in order to use it for the loginUser2.0 query
                credentialsStore.authenticateClient(token)

                // Perform loginUser2.0 query
                val safeLoginResult =
                    DestinationApiEnvironment.current.destinationApiClient.verifyLogin()
                // Both results travel on as a pair; the query result is not yet resolved, so its
                // failure is handled in the second stage.
                Result.Success(token to safeLoginResult)
            } catch (exception: Exception) {
                Result.Failure(exception)
            }

            // A first-stage failure is returned without clearing the store, so a client token
            // saved before the query failed stays stored.
            when (authenticateUserResult) {
                is Result.Success -> {
                    val (token, safeLoginResult) = authenticateUserResult.value
                    try {
                        val userDetails = safeLoginResult.resolve()
                        val mapper = UserMapper()
                        val user = mapper.mapToUser(userDetails)
                        // The user is stored before the Belbero step because the shown store
                        // accepts a Belbero link only for a logged-in user.
                        credentialsStore.authenticateUser(token, user.id)
                        when (safeLoginResult) {
                            is Result.Success -> {
                                // Only the first integration whose type is "belbero" is saved.
                                // With no match or null integrations, nothing is saved.
                                userDetails.integrations
                                    ?.firstOrNull { it?.type == "belbero" }
                                    ?.let {
                                        credentialsStore.authenticateBelberoConnection(
                                            it.id,
                                            it.authToken
                                        )
                                    }
                                Result.Success(user)
                            }

                            is Result.Failure -> {
                                // Clears the token and user just stored before reporting the
                                // query's exception.
                                credentialsStore.clear()
                                Result.Failure(safeLoginResult.exception)
                            }
                        }
                    } catch (exception: Exception) {
                        // An exception from resolving, mapping or storing clears all credentials,
                        // including the client token saved in the first stage.
                        credentialsStore.clear()
                        Result.Failure(exception)
                    }
                }

                is Result.Failure -> {
                    Result.Failure(authenticateUserResult.exception)
                }
            }
        }
    }

    private suspend fun authenticateUserBackwardCompat(
        username: String,
        password: String
    ): Result<User> {
        return withContext(Dispatchers.IO) {
            // In this order the user query runs before any token request, and a failed query
            // clears the store.
            when (val result: Result<UserDetails> = DestinationApiEnvironment.current.destinationApiClient.loginUser(
                username,
                password
            )) {
                is Result.Success -> {
                    val userDetails = result.value
                    // The token result is not checked here; saveUserCredentials resolves it and
                    // turns an error into a Failure.
                    val loginResult = authenticationWebservice.loginUser(client, username, password)
                    saveUserCredentials(loginResult, userDetails)
                }

                is Result.Failure -> {
                    credentialsStore.clear()
                    Result.Failure(result.exception)
                }
            }
        }
    }

    /**
     * fetchUser supplies user details carrying the SSO access token, which is exchanged for an API
     * token. Example: a blank accessToken fails without clearing the store or calling the
     * webservice, while a failed fetchUser clears the store.
     */
    public suspend fun authenticateUserBySso(fetchUser: suspend () -> Result<UserDetails>): Result<User> {
        return withContext(Dispatchers.IO) {
            when (val result: Result<UserDetails> = fetchUser()) {
                is Result.Success -> {
                    val userDetails = result.value
                    val accessToken = userDetails.accessToken
                    if (accessToken.isNullOrBlank()) {
                        Result.Failure(IllegalArgumentException("Token is empty"))
                    } else {
                        val loginResult = authenticationWebservice.loginUser(client, accessToken)
                        saveUserCredentials(loginResult, userDetails)
                    }
                }

                is Result.Failure -> {
                    credentialsStore.clear()
                    Result.Failure(result.exception)
                }
            }
        }
    }

    private fun saveUserCredentials(
        authResult: Result<Token>,
        userDetail: UserDetails
    ): Result<User> {
        // Steps run in order: client token, then user, then Belbero connection. An exception
        // part-way returns Failure but keeps whatever was already stored.
        return try {
            val token = authResult.resolve()
            credentialsStore.authenticateClient(token)
            val mapper = UserMapper()
            val user = mapper.mapToUser(userDetail)
            credentialsStore.authenticateUser(token, user.id)
            userDetail.integrations
                ?.firstOrNull { it?.type == "belbero" }
                ?.let { credentialsStore.authenticateBelberoConnection(it.id, it.authToken) }
            Result.Success(user)
        } catch (exception: Exception) {
            Result.Failure(exception)
        }
    }

    /**
     * State of the latest refresh attempt, reset when a refresh request is sent and read only by
     * logRepeatedTokenRefresh for its report.
     */
    private var iatRefreshToken: Long? = null
    private var iatAccessTokenSuccess: Long? = null
    private var expAccessTokenSuccess: Long? = null
    private var logStart: Long? = null
    private var refreshException: Throwable? = null

    /**
     * Throttle state: the number of consecutive calls spaced under five seconds apart and the time
     * of the last call; lastBlockLoggingTime limits block reports to one per ten seconds, with
     * zero meaning none yet.
     */
    private var recentTokenRefreshCounter = 0
    private var lastTokenRefreshTimeMillis = System.currentTimeMillis()
    private var lastBlockLoggingTime = 0L

    /**
     * Every call, blocked or not, counts itself and moves the timestamp. Example: calls one second
     * apart give counter 1, 2, 3 and so on, and the first call within five seconds of construction
     * counts too. Values 5 to 9 log a warning, and from 10 on the method returns true. One gap of
     * 5000 ms or more resets the counter to 0, so a caller retrying faster than that stays
     * blocked.
     */
    private fun isTokenRefreshLimitReached(encodedPath: String): Boolean {
        val currentTime = System.currentTimeMillis()
        val timeSinceLastRefresh = currentTime - lastTokenRefreshTimeMillis

        recentTokenRefreshCounter = if (timeSinceLastRefresh < 5_000) {
            recentTokenRefreshCounter + 1
        } else {
            0
        }

        lastTokenRefreshTimeMillis = currentTime

        if (recentTokenRefreshCounter in 5 until 10) {
            logRepeatedTokenRefresh(message = "Token refreshing repeatedly", encodedPath)
        }

        return recentTokenRefreshCounter >= 10
    }

    /**
     * Builds one multi-line IllegalStateException with the stored token's iat and exp, the last
     * successful refresh's values, the refresh token's iat, the path and the last refresh error,
     * and passes it to Logger.logException instead of throwing it.
     */
    private fun logRepeatedTokenRefresh(message: String, encodedPath: String) {
        val currentToken = credentialsStore.getToken()
        val expiredTokenIat = Token.getPayloadFieldLong("iat", currentToken?.accessToken)
        val expiredTokenIatDate = expiredTokenIat?.let { Date(it) }
        val expiredTokenExp = Token.getPayloadFieldLong("exp", currentToken?.accessToken)
        val expiredTokenExpDate = expiredTokenExp?.let { Date(it) }
        val successTokenIatDate = iatAccessTokenSuccess?.let { Date(it) }
        val successTokenExpDate = expAccessTokenSuccess?.let { Date(it) }
        val refreshTokenIatDate = iatRefreshToken?.let { Date(it) }
        val logStartDate = logStart?.let { Date(it) }
        // An ApiException with a code from 400 through 500 is summarised by its code alone; other
        // ApiExceptions and unknown errors use cause and message, and an OfflineException adds its
        // type.
        val refreshError = when (refreshException) {
            is ApiException -> {
                val errorCode = (refreshException as ApiException).code
                if (errorCode in 400..500) {
                    "ApiException ($errorCode"
                } else {
                    "${refreshException?.cause}) - (${refreshException?.message}"
                }
            }
            is OfflineException -> {
                "OfflineException (${refreshException?.cause}) - (${(refreshException as OfflineException).type})"
            }
            else -> {
                "${refreshException?.cause}) - (${refreshException?.message}"
            }
        }

        val exception = IllegalStateException(
            """
            message: $message;
            counter: $recentTokenRefreshCounter;
            refreshTokenIat: $iatRefreshToken - $refreshTokenIatDate
            expiredTokenIat: $expiredTokenIat - $expiredTokenIatDate;
            expiredTokenExp: $expiredTokenExp - $expiredTokenExpDate;
            successTokenIat: $iatAccessTokenSuccess - $successTokenIatDate;
            successTokenExp: $expAccessTokenSuccess - $successTokenExpDate;
            logStart: $logStart - $logStartDate;
            path: $encodedPath;
            refreshError: $refreshError;
        """.trimIndent()
        )

        Logger.logException(exception, true)
    }

    /**
     * Not a suspend function: the webservice call blocks the calling thread until it returns.
     */
    public fun refreshToken(encodedPath: String): Result<Token> {
        // Return a failure once the refresh token limit is reached
        if (isTokenRefreshLimitReached(encodedPath)) {
            val currentTime = System.currentTimeMillis()

            // Example: if blocked calls arrive 0 s, 4 s and 11 s after the first report, the first
            // and the last are logged, and the one at 4 s is not.
            if (lastBlockLoggingTime == 0L || currentTime - lastBlockLoggingTime >= 10_000) {
                val errorMessage = "Token refresh limit reached. Blocking refresh token"
                logRepeatedTokenRefresh(errorMessage, encodedPath)
                lastBlockLoggingTime = currentTime
            }

            return Result.Failure(IllegalStateException("Token refresh limit reached. Blocking refresh token"))
        }

        val currentRefreshToken = credentialsStore.getToken()?.refreshToken
        // Recorded on every unblocked call so the report shows the refresh token's iat even when a
        // later step fails.
        iatRefreshToken = Token.getPayloadFieldLong("iat", currentRefreshToken)

        currentRefreshToken?.let { refreshToken ->
            iatAccessTokenSuccess = null
            expAccessTokenSuccess = null
            logStart = null
            refreshException = null

            return when (val result = authenticationWebservice.refreshToken(client, refreshToken)) {
                is Result.Success -> {
                    logStart = System.currentTimeMillis()
                    val token = result.value

                    iatAccessTokenSuccess = Token.getPayloadFieldLong("iat", token.accessToken)
                    expAccessTokenSuccess = Token.getPayloadFieldLong("exp", token.accessToken)

                    // Three outcomes: true shows the device-time string to the user and fails;
                    // false stores the token and succeeds; null fails without storing or
                    // notifying.
                    when (token.safeCheckingTokenExpiration()) {
                        true -> {
                            val errorMessage = DestinationApiEnvironment.current.resources.getString(
                                R.string.pleaseCheckDeviceTime
                            )
                            credentialsStore.notifyUser(errorMessage)
                            Result.Failure(IllegalStateException("The device time is in future and blocks normal work of the app"))
                        }

                        false -> {
                            credentialsStore.updateToken(token)
                            Result.Success(token)
                        }

                        null -> {
                            Result.Failure(IllegalStateException("The device token is wrong and blocks normal work of the app"))
                        }
                    }
                }

                is Result.Failure -> {
                    // Kept for the next diagnostic report.
                    refreshException = result.exception
                    val exception = result.exception

                    if (exception is ApiException) {
                        // Log the user out on a 4xx response
                        val statusCode = exception.code
                        // Codes 400 through 499 trigger logout.
                        val needToLogOut = statusCode in 400..499

                        if (needToLogOut) {
                            // Logout and clearing run later in coroutineScope, and the failure is
                            // returned at once without waiting for them. Other ApiException codes
                            // and non-API errors leave the credentials as they are.
                            coroutineScope.launch {
                                logout()
                                clear()
                            }
                        }
                    }
                    Result.Failure(exception)
                }
            }
        }

        // Reached only when no refresh token is stored; the throttle counter has still been
        // advanced.
        return Result.Failure(IllegalArgumentException("Refresh token was null"))
    }

    /**
     * Calls the API client's logout on the IO dispatcher; the local store is emptied separately by
     * clear.
     */
    public suspend fun logout() {
        withContext(Dispatchers.IO) {
            DestinationApiEnvironment.current.destinationApiClient.logout()
        }
    }

    public fun clear() {
        credentialsStore.clear()
    }
}
