/*
 * Links a Belbero account to the destination backend: it logs in or creates the account through
 * the Belbero web service, registers an integration with the destination API client using the
 * returned user id and token, stores those credentials and caches the refreshed user.
 * Disconnecting reverses this by clearing the stored credentials, the cached user and the Belbero
 * database, then asking the API client to delete the integration. The credentials store is the
 * shared state that refresh and disconnect read back from. All work runs on Dispatchers.IO, and
 * most failures are logged and returned as Result.Failure rather than thrown.
 */
package com.meltero.ada.destinationprofileui.service

import cc.belbero.api.user.CreateUserRequest
import cc.belbero.api.user.ForgotPasswordRequest
import cc.belbero.api.user.GetLoggedInUserResponse
import cc.belbero.api.user.LoginRequest
import cc.belbero.api.user.LoginResponse
import cc.belbero.api.user.UserWebService
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.repository.UserRepository
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.DestinationApiClientImpl
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationapikit.model.IntegrationInput
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.common.model.IntegrationService
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BelberoConnection(
    private val userWithBelberoRepository: UserWithBelberoRepository,
    private val belberoUserRepository: UserRepository,
    private val jamesApiClient: DestinationApiClient,
    private val credentialsStore: CredentialsStore,
    private val belberoWebservices: UserWebService
) {

    /**
     * Steps run in a fixed order: the integration is registered with the destination API, then the
     * credentials are saved, then the user is refreshed with the login token passed in directly.
     * Any exception from these steps is logged and returned as a Failure, so callers of this
     * method never see a throw.
     */
    suspend fun connectBelberoAccount(username: String, password: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val response = belberoWebservices.login(LoginRequest().apply {
                this.username = username
                this.password = password
            })
            connectBelberoService(response).resolve()
            authenticateBelberoConnection(response)
            val user = refreshBelberoUser(response.authToken).resolve()
            userWithBelberoRepository.belberoUser = refreshBelberoUser(response.authToken).resolve()
            Timber.i("Belbero user `${user.username} (${user.id})` connected.")
            Result.init { }
        } catch (error: Exception) {
            Timber.e(error, "Could not connect Belbero user")
            Result.Failure(error)
        }
    }

    /**
     * Returns the raw login response without registering an integration or storing credentials,
     * and exceptions from the web service reach the caller unchanged.
     */
    suspend fun loginToBelberoAccount(username: String, password: String): LoginResponse {
        return withContext(Dispatchers.IO) {
            return@withContext belberoWebservices.login(LoginRequest().apply {
                this.username = username
                this.password = password
            })
        }
    }


    /**
     * Succeeds only when the web service call returns without throwing.
     */
    suspend fun forgotPassword(email: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val request = ForgotPasswordRequest().apply {
                this.email = email
            }
            try {
                belberoWebservices.forgotPassword(request)
            } catch (error: Exception) {
                Timber.e(error, "Failed to request password")
                return@withContext Result.Failure(error)
            }
            Result.init { }
        }
    }

    /**
     * The email doubles as the login username for the follow-up connect. If creation throws, no
     * login is attempted, and otherwise the connect result is returned as is.
     */
    suspend fun createAndConnectBelberoAccount(email: String, firstName: String, lastName: String, password: String): Result<Unit> = withContext(Dispatchers.IO) {
        val user = User().apply {
            this.email = email
            this.firstName = firstName
            this.lastName = lastName
            this.password = password
        }
        val request = CreateUserRequest().apply {
            this.user = user
        }
        try {
            IntegrationService.Type.belbero
            belberoWebservices.createUser(request)
        } catch (error: Exception) {
            Timber.e(error, "Failed to create user")
            return@withContext Result.Failure(error)
        }
        return@withContext connectBelberoAccount(email, password)
    }

    suspend fun disconnectBelberoAccount(): Result<Unit> = withContext(Dispatchers.IO) {
        // With nothing stored, this fails before any local data is touched.
        val credentials = credentialsStore.getBelbero() ?: return@withContext Result.Failure(IllegalStateException("No authenticated belbero user."))
        val userId = credentials.userId
        val authToken = credentials.authToken
        // The id and token were read first because this call clears the store. Local data is
        // removed before the remote call, so the device counts as disconnected even if the
        // integration deletion fails.
        removeLocalBelberoConnection()
        Timber.i("Belbero user disconnected.")
        when (
            val belberoDeleteIntegrationResult = jamesApiClient.deleteIntegration(
                    IntegrationInput(
                        "belbero",
                        userId,
                        authToken
                    )
                )
        ) {
            is com.meltero.ada.destinationfoundationkit.Result.Success -> Result.Success(Unit)
            is com.meltero.ada.destinationfoundationkit.Result.Failure -> {
                // A notFound error means the integration is already gone, which counts as a
                // successful disconnect.
                if (belberoDeleteIntegrationResult.exception == DestinationApiClientImpl.DestinationApiClientError.notFound) {
                    Result.Success(Unit)
                } else {
                    Result.Failure(belberoDeleteIntegrationResult.exception)
                }
            }
        }
    }

    suspend fun refreshBelberoUser(authToken: String? = null): Result<User> = withContext(Dispatchers.IO) {
        // The token comes from the argument, else from the stored credentials, else the call
        // fails. For example, a call with no argument after a connect uses the token that
        // authenticateBelberoConnection saved.
        val token = authToken ?: credentialsStore.getBelbero()?.authToken ?: return@withContext Result.Failure(IllegalStateException("No authenticated belbero user."))
        val response = try {
            refreshBelberoMainUser(token).resolve()
        } catch (error: Exception) {
            Timber.e(error, "Could not refresh Belbero user")
            return@withContext Result.Failure(error)
        }
        Timber.i("Belbero user `${response.user.username} (${response.user.id})` updated.")
        // The cached user is replaced only on success, so a failed refresh leaves the previous
        // cached user in place.
        userWithBelberoRepository.belberoUser = response.user
        return@withContext Result.Success(response.user)
    }

    private suspend fun connectBelberoService(response: LoginResponse): Result<LoginResponse> {
        val userId = response.user.id
        val authToken = response.authToken
        // Both values are checked before any remote call, so an empty id or token never reaches
        // the API client.
        if (userId.isNullOrEmpty()) {
            return Result.Failure(IllegalArgumentException("userId was null or empty"))
        }
        if (authToken.isNullOrEmpty()) {
            return Result.Failure(IllegalArgumentException("authToken was null or empty"))
        }
        return jamesApiClient.createIntegration(
            IntegrationInput(
                "belbero",
                userId,
                authToken
            )
        ).map {
            response
        }
    }

    private fun authenticateBelberoConnection(response: LoginResponse) {
        // The saved id and token are what refreshBelberoUser and disconnectBelberoAccount later
        // read back.
        credentialsStore.authenticateBelberoConnection(response.user.id, response.authToken)
    }

    /**
     * This removes the stored credentials, the cached Belbero user and the Belbero database and
     * settings.
     */
    private suspend fun removeLocalBelberoConnection() {
        Timber.i("Removing local Belbero connection data.")
        credentialsStore.removeBelberoConnection()
        userWithBelberoRepository.belberoUser = null
        belberoUserRepository.clearDatabaseAndSettings()
    }

    /**
     * Exceptions from the repository refresh become a Failure, which refreshBelberoUser then
     * resolves inside its own catch.
     */
    private suspend fun refreshBelberoMainUser(authToken: String): Result<GetLoggedInUserResponse> = withContext(Dispatchers.IO) {
        return@withContext try {
            Result.Success(belberoUserRepository.refreshPersistedMainUser(authToken).resolve())
        } catch (error: Exception) {
            Result.Failure(error)
        }
    }
}
