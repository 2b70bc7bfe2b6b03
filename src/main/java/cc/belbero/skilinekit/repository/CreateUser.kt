package cc.belbero.skilinekit.repository

import cc.belbero.api.user.CreateUserRequest
import cc.belbero.api.user.LoginRequest
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result
import timber.log.Timber

/** Creates a user on the server, logs it in and maps it to the main user entity.
 * On failure the local database and settings are cleared.
*/
internal suspend fun UserRepository.createUser(user: User)
    : Result<UserRepository.AuthenticateCompletion.SignUp>
{
    try {
        Timber.v("createUser: $user")
        // Create a new user.
        val createResponse = userWebservice.createUser(CreateUserRequest().apply { this.user = user })
        Timber.i("User created: ${createResponse.userId}")
        // Logs in with the submitted credentials to get the user and auth token for the main
        // entity.
        val loginResponse = userWebservice.login(LoginRequest().apply { username = user.username; password = user.password })
        // Create a user entity from the user.
        val userEntity = mapMainUser(loginResponse.user, loginResponse.authToken)
        // A new sign-up has no child users; terms confirmation counts as not needed when the
        // server leaves it null.
        return Result.Success(
            UserRepository.AuthenticateCompletion.SignUp(
                userEntity,
                listOf(),
                loginResponse.isIsConfirmTermsNecessary() ?: false
            )
        )
    } catch (e: Exception) {
        // Any failure clears local data, even a failed login after the server already created the
        // user.
        clearDatabaseAndSettings()
        Timber.e(e)
        return Result.Failure(e)
    }
}
