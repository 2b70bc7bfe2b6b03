/*
 * Contract for starting named unique WorkManager jobs, either chained one after another or
 * enqueued together, and for observing their WorkInfo as LiveData.
 */
package com.meltero.ada.destinationfoundationkit.worker

import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo

interface WorkerProvider {

    fun getWorkerObserver(workName: String): LiveData<List<WorkInfo>>

    fun runSequentiallyOneTimeWorkers(workName: String, workRequests: List<OneTimeWorkRequest>)

    fun runOneTimeWorkers(workName: String, workRequests: List<OneTimeWorkRequest>)
}
