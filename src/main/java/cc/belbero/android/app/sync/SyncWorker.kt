/*
 * Runs a WorkManager background job that takes the syncing like repository from the current
 * environment, calls its sync, and reports success once that call returns.
 */
package cc.belbero.android.app.sync

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import cc.belbero.android.app.Environment

import kotlinx.coroutines.coroutineScope

class SyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return coroutineScope {
            val syncingLikeRepository = Environment.current.syncingLikeRepository
            syncingLikeRepository.sync()
            Result.success()
        }
    }
}
