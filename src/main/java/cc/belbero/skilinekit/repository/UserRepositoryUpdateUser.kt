/*
 * Sends an edited user to the server, using the token the provider holds for that user's id, and
 * turns any exception into a failed Result.
 */
package cc.belbero.skilinekit.repository

import cc.belbero.api.user.UpdateUserRequest
import cc.belbero.models.user.User
import cc.belbero.skilinekit.foundation.Result

import timber.log.Timber

internal suspend fun UserRepository.updateUserRequest(user: User): Result<Unit> =
    try {
        val request = UpdateUserRequest()
        request.user = user
        request.authToken = tokenProvider.getToken(user.id)

        val response = userWebservice.updateUser(request)
        // Only the echoed user id is read from the response, and only for logging.
        Timber.i("User updated: ${response.userId}")

        Result.Success(Unit)
    } catch (e: Exception) {
        Timber.e(e)
        Result.Failure(e)
    }
