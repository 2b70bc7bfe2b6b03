/*
 * Schedules a one-off run of the given worker type through WorkManager, held back until the device
 * has a network connection.
 */
package com.meltero.ada.destinationapikit.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

inline fun <reified T : CoroutineWorker> triggerSync(context: Context, workName: String) {
    val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
    val oneTimeRequest = OneTimeWorkRequest.Builder(T::class.java)
        .setConstraints(constraints)
        .build()
    // With KEEP, this request is dropped while a job with the same name is still pending or
    // running.
    WorkManager.getInstance(context)
        .enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, oneTimeRequest)
}
