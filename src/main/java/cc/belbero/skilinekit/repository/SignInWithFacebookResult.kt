/*
 * Authenticates an SSO user's token as a Facebook login, decides whether it is a sign-up, maps the
 * main user and child users, and builds the completion through AuthenticateCompletion.init. Any
 * exception is logged, the database and settings are cleared, and a Failure is returned.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.AuthenticateRequest
import cc.belbero.models.user.AuthenticationTypeEnum
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.repository.UserRepository.AuthenticateCompletion

import com.meltero.ada.destinationsso.model.SsoUser

import timber.log.Timber

suspend fun UserRepository.signInWithFacebookResult(ssoUser: SsoUser): Result<AuthenticateCompletion> {
    try {
        val data = AuthenticateRequest()
        data.accessToken = ssoUser.token
        data.type = AuthenticationTypeEnum.FACEBOOK

        val response = userWebservice.authenticate(data)
        // A user without a previous login, or whose last login is the registration, has just signed up
        val isSignUp = !(response.user.lastLogin != null && response.user.lastLogin != response.user.registrationDate)

        val mainUser = mapMainUser(response.user, response.authToken)
        val children = receiveChildUsers(response.authToken, response.children)
        val confirmTerms = response.isIsConfirmTermsNecessary ?: false

        val result = AuthenticateCompletion.init(
            mainUser,
            children,
            confirmTerms,
            isSignUp
        )

        return Result.Success(result)
    } catch (e: Exception) {
        Timber.e(e)
        clearDatabaseAndSettings()
        return Result.Failure(e)
    }
}
