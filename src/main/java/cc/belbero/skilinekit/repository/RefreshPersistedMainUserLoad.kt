/*
 * Fetches the logged-in user from the webservice with a token, writes the mapped user to the
 * database and returns the response as a Result. Any exception, including one from the database
 * write, is logged and returned as a Failure.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.GetLoggedInUserRequest
import cc.belbero.api.user.GetLoggedInUserResponse
import cc.belbero.skilinekit.foundation.Result

import timber.log.Timber

suspend fun UserRepository.refreshPersistedMainUserLoad(
    authToken: String?
): Result<GetLoggedInUserResponse> {
    try {
        Timber.v("Refresh loggedIn user")

        // Falls back to the token of the persisted main user
        val validAuthToken = authToken
            ?: mainUserEntity()?.authToken?.value
            ?: return Result.Failure(IllegalStateException("No valid token provided!"))

        val data = GetLoggedInUserRequest()
        data.authToken = validAuthToken
        val response = userWebservice.getLoggedInUser(data)

        Timber.i("User updated: ${response.user.id}")

        val mainUser = mapMainUser(response.user, validAuthToken)
        appDatabase.userEntityDao().insertOrUpdate(mainUser)

        return Result.Success(response)
    } catch (e: Exception) {
        Timber.e(e)
        return Result.Failure(e)
    }
}
