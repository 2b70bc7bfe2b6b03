/*
 * Schedules background content syncs through WorkManager and also runs the sync itself. Periodic
 * and one-time requests both launch ContentSyncWorker only when a network connection is available,
 * and that worker calls back into sync(). Unique work names with the KEEP policy allow at most one
 * request of each kind, so repeat calls are ignored while one with that name is pending or
 * running.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.meltero.ada.destinationuser.repository.UserRepository
import java.util.concurrent.TimeUnit

class ContentSyncManager(
    private val workManager: WorkManager,
    private val sync: Sync,
    private val userRepository: UserRepository
) {
    private companion object {
        val CONSTRAINTS = Constraints(requiredNetworkType = NetworkType.CONNECTED)

        @Deprecated("This constant is deprecated.")
        const val PERIODIC_ID = "periodic-content-sync"

        @Deprecated("This constant is deprecated.")
        const val ONE_TIME_ID = "one-time-content-sync"

        @Deprecated("This constant is deprecated.")
        const val PERIODIC_INTERVAL: Long = 15L
        val PERIODIC_UNIT = TimeUnit.MINUTES
    }

    /**
     * The first run waits one full interval, so with the defaults it starts 15 minutes after
     * enqueueing rather than immediately.
     */
    fun enqueuePeriodicSync(interval: Long = PERIODIC_INTERVAL, timeUnit: TimeUnit = PERIODIC_UNIT) {
        val worker = PeriodicWorkRequestBuilder<ContentSyncWorker>(interval, timeUnit)
            .setInitialDelay(interval, timeUnit)
            .setConstraints(CONSTRAINTS)
            .build()
        workManager.enqueueUniquePeriodicWork(PERIODIC_ID, ExistingPeriodicWorkPolicy.KEEP, worker)
    }

    fun cancelPeriodic() {
        workManager.cancelUniqueWork(PERIODIC_ID)
    }

    fun enqueueOneTimeSync() {
        val worker = OneTimeWorkRequestBuilder<ContentSyncWorker>()
            .setConstraints(CONSTRAINTS)
            .build()
        workManager.enqueueUniqueWork(ONE_TIME_ID, ExistingWorkPolicy.KEEP, worker)
    }

    /**
     * Content is synced before the main user is fetched; if sync.sync() throws, fetchMainUser is
     * skipped and the exception reaches the caller.
     */
    suspend fun sync() {
        sync.sync()
        userRepository.fetchMainUser()
    }
}
