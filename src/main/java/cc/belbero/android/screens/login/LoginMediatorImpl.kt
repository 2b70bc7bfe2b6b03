/*
 * Signs a user in by token, email, Facebook or Google, with every entry point handing its own
 * authentication step to handleLogin. handleLogin runs that step on the IO dispatcher, requires
 * the main user to carry an auth token, then syncs users, tracks the result, persists it and
 * queues a one-time content sync, in that order. Any exception along the way is tracked as a
 * failed login for that method and returned as Result.failure rather than thrown.
 */
package cc.belbero.android.screens.login

import cc.belbero.api.user.AuthenticateRequest
import cc.belbero.api.user.GetLoggedInUserRequest
import cc.belbero.api.user.UserWebService
import cc.belbero.models.common.DecryptedString
import cc.belbero.models.user.AuthenticationTypeEnum
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.getLogEntry
import cc.belbero.skilinekit.logBehaviourExceptionState
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.repository.SyncJamesUsersUseCase
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.repository.UserRepository.AuthenticateCompletion
import cc.belbero.skilineuikit.extensions.track

import com.meltero.ada.destinationcontentkit.contentfulsync.ContentSyncManager
import com.meltero.ada.destinationsso.model.SsoUser
import com.meltero.ada.destinationtracking.logging.Event

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val AUTHENTICATION_TRACKING_METHOD_EMAIL = "email"

/**
 * Token logins are reported under this tracking value, not under "token".
 */
private const val AUTHENTICATION_TRACKING_METHOD_TOKEN = "debug"

private const val AUTHENTICATION_TRACKING_METHOD_FACEBOOK = "facebook"

private const val AUTHENTICATION_TRACKING_METHOD_GOOGLE = "google"

internal class LoginMediatorImpl(private val belberoUserRepository: UserRepository,
                        private val syncJamesUsersUseCase: SyncJamesUsersUseCase,
                        private val contentSyncManager: ContentSyncManager,
                        private val userWebService: UserWebService
): LoginMediator {

    /**
     * Builds a SignIn completion directly from web service calls instead of the repository: one
     * lookup for the user and children, then one authenticate call per child.
     */
    override suspend fun loginWithToken(token: String): Result<Unit> = handleLogin(AUTHENTICATION_TRACKING_METHOD_TOKEN) {

        val response = userWebService.getLoggedInUser(GetLoggedInUserRequest().apply {
            authToken = token
        })

        // A missing user throws here, and handleLogin turns that into a failed Result.
        val user = response.user ?: throw Exception("User is null")
        val children = response.children

        val userEntity = UserEntity().apply {
            mapFrom(user)
            authToken = DecryptedString(token)
        }

        // Children are authenticated one after another; a null list or any failing child call
        // fails the whole login.
        val childrenEntities = children!!.map {
            val authenticateResponse = userWebService.authenticate(AuthenticateRequest().apply {
                accessToken = it.id
                type = AuthenticationTypeEnum.CHILD
                authToken = token
            })

            UserEntity().apply {
                mapFrom(authenticateResponse.user)
                isChildUser = true
                // Each child keeps the auth token from its own authenticate response, not the
                // parent token.
                authToken = DecryptedString(authenticateResponse.authToken)
            }
        }

        AuthenticateCompletion.SignIn(userEntity, childrenEntities, false)
    }

    override suspend fun loginWithEmail(username: String, password: String): Result<Unit> = handleLogin(AUTHENTICATION_TRACKING_METHOD_EMAIL) {
        belberoUserRepository.signInWithEmail(username, password).resolve()
    }

    override suspend fun loginFacebook(ssoUser: SsoUser): Result<Unit> = handleLogin(AUTHENTICATION_TRACKING_METHOD_FACEBOOK) {
        belberoUserRepository.signInWithFacebook(ssoUser).resolve()

    }

    override suspend fun loginGoogle(ssoUser: SsoUser): Result<Unit> = handleLogin(AUTHENTICATION_TRACKING_METHOD_GOOGLE) {
        belberoUserRepository.signInWithGoogle(ssoUser).resolve()
    }

    /**
     * The method string is passed unchanged to both success and failure tracking.
     */
    private suspend fun handleLogin(method: String, authenticate: suspend () -> AuthenticateCompletion): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val result = authenticate()

                val belberoUser = result.mainUser
                // Without a token the login fails before any sync, tracking or persisting happens.
                val token = belberoUser.authToken?.value ?: throw IllegalStateException("Token null!")

                logBehaviourExceptionState("Login 1 - Received Belbero user. ${belberoUser.getLogEntry()}")

                syncJamesUsersUseCase(token, belberoUser)
                // Success is tracked before persist, so if persist or the sync enqueue then
                // throws, a failure event is tracked as well.
                trackAuthenticateSuccess(result, method)

                belberoUserRepository.persist(result)

                logBehaviourExceptionState("Login 3 - Both users received and persisted.")

                // Content sync is queued only after the users have been persisted.
                contentSyncManager.enqueueOneTimeSync()

                Result.success(Unit)
            }
            catch(ex: Exception) {
                trackAuthenticationFailure(method)
                Result.failure(ex)
            }
        }
    }

    /**
     * Completions other than SignIn or SignUp produce no tracking event.
     */
    private fun trackAuthenticateSuccess(result: AuthenticateCompletion, method: String) {
        if (result is AuthenticateCompletion.SignIn) {
            Event.Login(result.mainUser.id, result.mainUser.email, method, true).track()
        }
        else if (result is AuthenticateCompletion.SignUp) {
            Event.Signup(result.mainUser.id, result.mainUser.email, method, true).track()
        }
    }

    private fun trackAuthenticationFailure(method: String) {
        // Id and email are null because no user is known when authentication fails.
        Event.Login(null, null, method, false).track()
    }
}
