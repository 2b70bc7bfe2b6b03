/*
 * Replays the queued failed badge collections as background work. triggerSync enqueues a one-time
 * job under a unique name, and the job waits for a connected network. doWork runs the repository
 * sync once and reports success even when rows remain queued.
 */
package com.meltero.ada.destinationgamification.v1.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment

/**
 * Worker which executes all moments which are stored for sync
 */
class GamificationSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        fun triggerSync(context: Context) {
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
            val syncWorker = OneTimeWorkRequest.Builder(GamificationSyncWorker::class.java)
                .setConstraints(constraints)
                .build()
            // KEEP ignores this request while a job with the same name is still pending or
            // running, so repeated triggers do not stack.
            WorkManager.getInstance(context).enqueueUniqueWork(TAG, ExistingWorkPolicy.KEEP, syncWorker)
        }
    }

    override suspend fun doWork(): Result {
        DestinationGamificationEnvironment.current.gamificationNotCollectedEntityRepository
            .sync()
        return Result.success()
    }
}
