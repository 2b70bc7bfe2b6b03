/*
 * Logs in with username and password, loads the child users with the returned token, maps the main
 * user, and returns both with the terms-confirmation flag as a SignIn. Any exception clears the
 * database and settings, is logged and becomes a Failure.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.LoginRequest
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.UserRepository.AuthenticateCompletion.SignIn

import timber.log.Timber

suspend fun UserRepository.signInWithEmailResult(
    username: String,
    password: String
): Result<SignIn> {
    try {
        Timber.v("signInWithEmail: $username")

        val data = LoginRequest()
        data.username = username
        data.password = password

        val response = userWebservice.login(data)

        val authToken = response.authToken
        val children = receiveChildUsers(authToken, response.children)
        val mainUser = mapMainUser(response.user, response.authToken)
        // A null flag from the server counts as no confirmation needed.
        val confirmTerms = response.isIsConfirmTermsNecessary ?: false

        val result = SignIn(mainUser, children, confirmTerms)

        return Result.Success(result)
    } catch (e: Exception) {
        clearDatabaseAndSettings()
        Timber.e(e)
        return Result.Failure(e)
    }
}
