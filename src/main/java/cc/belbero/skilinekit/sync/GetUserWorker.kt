/*
 * A WorkManager worker that fetches a user's profile and saves it into the local database, reusing
 * the stored row when there is one. After a successful save, it marks the user as updated through
 * the Throttling user key. Missing input and non-IO errors fail the work; IO errors, thrown
 * directly or as the cause, ask for a retry.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.user.GetUserRequest
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.UserEntity
import java.io.IOException
import timber.log.Timber

internal class GetUserWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {

    @Suppress("TooGenericExceptionCaught")
    override fun doWork(): Result = try {
        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        val userId = inputData.getString("INPUT_USER_ID")
        if (authToken != null && userId != null) {
            Timber.i("[Sync] GetUserWorker: Updating user with id $userId...")
            val getUserRequest = GetUserRequest().apply {
                this.authToken = authToken
                this.userId = userId
            }

            val getUserResponse = Sync.current.createUserWebservice(authToken).getUser(getUserRequest)

            val userDao = Sync.current.appDatabase.userEntityDao()

            // A stored user is updated in place by mapFrom; otherwise a new UserEntity is filled
            // and inserted.
            val userEntity = userDao.userEntityById(userId) ?: UserEntity()
            userEntity.mapFrom(getUserResponse.user)
            userDao.insertOrUpdate(userEntity)

            Timber.i("[Sync] GetUserWorker: Updated user with id ${getUserResponse.user.id}")
            // The update is marked only after the database write, so a failed fetch leaves the
            // user unmarked.
            markAsUpdated(Throttling.Key.User(userId))
            Result.success()
        } else {
            Timber.w("[Sync] GetUserWorker: authToken null ${authToken == null}, userId null ${userId == null}}")
            Result.failure()
        }
    } catch (throwable: Exception) {
        // Only Exception is caught, so an Error thrown during the work is not turned into a result
        // here.
        if (throwable is IOException || throwable.cause is IOException) {
            Timber.w("[Sync] GetUserWorker: IOError")
            Timber.e(throwable)
            Result.retry()
        } else {
            Timber.i("[Sync] GetUserWorker: Failure")
            Timber.e(throwable)
            Result.failure()
        }
    }
}
