/*
 * Exchanges a Google SSO token for a server authentication, maps the returned main user and child
 * users into entities, and wraps them in a completion. Any exception, whether from the web call or
 * from mapping, is logged, local database and settings are wiped, and a failure is returned.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.AuthenticateRequest
import cc.belbero.models.user.AuthenticationTypeEnum
import cc.belbero.skilinekit.foundation.Result

import com.meltero.ada.destinationsso.model.SsoUser

import timber.log.Timber

@Suppress("TooGenericExceptionCaught")
internal suspend fun UserRepository.signInWithGoogleCompletion(ssoUser: SsoUser): Result<UserRepository.AuthenticateCompletion> =
    try {
        Timber.v("signInWithGoogle: ${ssoUser.firstName} ${ssoUser.lastName}")

        val request = AuthenticateRequest()
        request.accessToken = ssoUser.token
        request.type = AuthenticationTypeEnum.GOOGLE

        val response = userWebservice.authenticate(request)

        // A user who never logged in before registration counts as new
        val isNewUser = response.user.lastLogin == null
            || response.user.lastLogin == response.user.registrationDate

        val mainUserEntity = mapMainUser(response.user, response.authToken)
        val childUserEntities = receiveChildUsers(response.authToken, response.children)

        // A null terms-confirmation flag from the server is treated as no confirmation needed.
        val completion = UserRepository.AuthenticateCompletion.init(
            mainUserEntity,
            childUserEntities,
            response.isIsConfirmTermsNecessary() ?: false,
            isNewUser
        )

        Result.Success(completion)
    } catch (e: Exception) {
        Timber.e(e)
        clearDatabaseAndSettings()
        Result.Failure(e)
    }
