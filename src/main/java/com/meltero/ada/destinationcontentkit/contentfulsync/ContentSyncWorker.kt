/*
 * Runs one content sync as a WorkManager job on the IO dispatcher, taking its sync manager and
 * observer from the global DestinationContentEnvironment rather than its constructor. It registers
 * itself as a finish observer before syncing and unregisters itself when the finish callback
 * arrives.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment
import com.contentful.java.cda.isCDAHttpException403
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentSyncWorker(appContext: Context, parameters: WorkerParameters) : CoroutineWorker(appContext, parameters),
    SyncObserver.FinishObserver {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val observer = DestinationContentEnvironment.current.syncObserver
        observer.addFinishObserver(this@ContentSyncWorker)
        try {
            val syncManager = DestinationContentEnvironment.current.contentfulSyncManager
            syncManager.sync()
        } catch (e: Exception) {
            // A 403 from the content API asks WorkManager to run the job again later under its
            // backoff; any other exception ends this run as failed.
            return@withContext if (e.isCDAHttpException403()) {
                Result.retry()
            } else {
                Result.failure()
            }
        }

        return@withContext Result.success()
    }

    override fun onSyncFinish() = DestinationContentEnvironment.current.syncObserver.removeFinishObserver(this)
}
