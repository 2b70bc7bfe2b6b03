/*
 * Runs named unique work through WorkManager and keeps, per work name, the ids of the requests it
 * last enqueued in a synchronized map. Each run cancels the unique work, replaces the stored ids
 * and then enqueues with REPLACE. The observer maps WorkManager's LiveData and keeps only the
 * WorkInfo whose id is in the stored list, so work enqueued elsewhere under the same name is
 * filtered out.
 */
package com.meltero.ada.destinationfoundationkit.worker

import android.content.Context
import androidx.lifecycle.map
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.Collections
import java.util.UUID

class WorkerProviderImpl private constructor(context: Context) : WorkerProvider {
    private val workManager = WorkManager.getInstance(context)
    private val requestIds = Collections.synchronizedMap(mutableMapOf<String, MutableList<UUID>>())

    companion object {
        fun newInstance(context: Context): WorkerProvider = WorkerProviderImpl(context)
    }

    /**
     * Filtering runs on every emission under the map's lock. A name that was never run gets an
     * empty list inserted, so each of its emissions maps to an empty list.
     */
    override fun getWorkerObserver(workName: String) = workManager.getWorkInfosForUniqueWorkLiveData(workName).map { workInfos ->
        synchronized(requestIds) {
            val ids = requestIds.getOrPut(workName, { mutableListOf() })
            workInfos.filter { workInfo ->
                ids.contains(workInfo.id)
            }
        }
    }

    override fun runSequentiallyOneTimeWorkers(workName: String, workRequests: List<OneTimeWorkRequest>) {
        workManager.cancelUniqueWork(workName)
        // An empty request list cancels the existing work and returns here, with nothing enqueued
        // and the previously stored ids left in place.
        var continuation = workRequests.firstOrNull()?.let { workRequest ->
            workManager.beginUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
        } ?: return
        synchronized(requestIds) {
            val ids = requestIds.getOrPut(workName, { mutableListOf() })
            ids.clear()
            workRequests.forEachIndexed { index, workRequest ->
                ids.add(workRequest.id)
                if (index > 0) {
                    continuation = continuation.then(workRequest)
                }
            }
        }
        continuation.enqueue()
    }

    override fun runOneTimeWorkers(workName: String, workRequests: List<OneTimeWorkRequest>) {
        workManager.cancelUniqueWork(workName)
        synchronized(requestIds) {
            val ids = requestIds.getOrPut(workName, { mutableListOf() })
            ids.clear()
            ids.addAll(workRequests.map { it.id })
        }
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequests)
    }
}
