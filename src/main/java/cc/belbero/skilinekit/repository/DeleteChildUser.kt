package cc.belbero.skilinekit.repository

import cc.belbero.api.user.DeleteUserRequest
import cc.belbero.skilinekit.foundation.Result

/**
 * Deletes a child user on the server and then from the local database.
*/
internal suspend fun UserRepository.deleteChildUser(userId: String): Result<Unit>
    = try {
        // We are not able to remove the main user.
        if (userId == mainUser.value?.id)
            // This is thrown inside the try, so it is returned as a failure.
            throw IllegalArgumentException("Can't delete main user.")
        // Fetch user entity.
        val userEntity = appDatabase.userEntityDao()
            .userEntityById(userId)
            ?: return Result.Failure(IllegalStateException("User to delete not in database."))
        // Ask the backend to delete the child user.
        val response = userWebservice.deleteUser(DeleteUserRequest().apply { this.userId = userId; this.authToken = userEntity.authToken?.value })
        // If the removal on the server was a success,
        // we will remove the child user from our local user table as well.
        if (response.isOk) {
            // The local row is removed only after the server confirms, so a failed request keeps
            // it.
            appDatabase.userEntityDao().deleteUser(userId)
            Result.Success(Unit)
        } else {
            throw Exception("Deletion of user ($userId) failed.")
        }
    } catch (e: Exception) {
        // Every error, including a failed server request, becomes a failure result.
        Result.Failure(e)
    }
