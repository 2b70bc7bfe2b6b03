package com.meltero.ada.destinationapikit.sync

import android.content.Context
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SyncEventsCompleted
import com.meltero.ada.destinationfoundationkit.worker.WorkerProviderImpl
import java.util.Date
import timber.log.Timber

/**
 * Syncs recorded events to the API
 */
class EventsSync(
    context: Context,
    val eventsRepository: EventsRepository,
    val credentialsStore: CredentialsStore,
    val apiClient: DestinationApiClient,
    private val eventBus: JamesEventBus
) : EventsRepository.EventsRepositoryObserver {

    companion object {
        private const val SYNC_UNIQUE_WORK = "EventsSync"

        /**
         * Reading this before initialize throws; CreateEventsWorker reads it as well.
         */
        lateinit var current: EventsSync

        /**
         * Initialize singleton
         * @param context the android app context
         * @param apiClient the apiClient
         */
        fun initialize(
            context: Context,
            eventsRepository: EventsRepository,
            credentialsStore: CredentialsStore,
            apiClient: DestinationApiClient,
            eventBus: JamesEventBus
        ) {
            current = EventsSync(context, eventsRepository, credentialsStore, apiClient, eventBus)
        }
    }

    private var handler: Handler? = null

    // The minimum amount of events in the database to trigger a sync
    private val minEvents = 10

    // The maximum amount of events that are synced via one job
    private val maxEvents = 50

    // The time it should pass until syncing happens, even if there are not minEvents records added
    private val syncIntervalInMillis = 60 * 1000L

    /**
     * Epoch start, so the first check always passes the time limit.
     */
    private var lastSyncDate = Date(0)

    private val workerProvider by lazy { WorkerProviderImpl.newInstance(context) }

    private val isSyncingObserver = Observer<Boolean> { isSyncRunning ->
        if (!isSyncRunning) {
            eventBus.emitEvent(SyncEventsCompleted)
        }
    }

    /**
     * An empty work list counts as not running, since 0 finished equals 0 total.
     */
    private val isSyncRunning =
        workerProvider.getWorkerObserver(SYNC_UNIQUE_WORK).map { workers ->
            // We're running if not all workers are finished
            workers.filter { it.state.isFinished }.size != workers.size
        }

    /**
     * Start to sync events
     */
    fun start() {
        Timber.v("start")

        isSyncRunning.observeForever(isSyncingObserver)
        eventsRepository.add(this)
        startSyncIntervalTimer()
    }

    /**
     * Stop syncing events
     */
    fun end() {
        isSyncRunning.removeObserver(isSyncingObserver)
        eventsRepository.remove(this)
        stopSyncIntervalTimer()

        Timber.v("end")
    }

    // Sync current events
    fun syncIfNeeded() {
        Timber.v("syncIfNeeded...")

        // A null value before the first emission counts as not running.
        if (isSyncRunning.value == true) {
            Timber.v("Already syncing")
            return
        }

        if (!credentialsStore.isAuthenticatedAsUser()) {
            Timber.v("Can only sync events when authenticated...")
            return
        }

        // With minEvents at 10, ten stored events sync at once; nine wait for the 60 s interval.
        val overEventLimit = eventsRepository.numberOfEvents >= minEvents
        val overTimeLimit = (Date().time - lastSyncDate.time) > syncIntervalInMillis

        if (!overEventLimit && !overTimeLimit) {
            Timber.v("syncIfNeeded: false reason: Not enough events or elapsed time.")
            return
        }
        if (overEventLimit) {
            Timber.v("syncIfNeeded: true reason: Enough events")
        }
        if (overTimeLimit) {
            Timber.v("syncIfNeeded: true reason: Enough time elapsed")
        }

        sync()
    }

    // Forces a sync
    fun forceSync() {
        Timber.v("forceSync...")
        sync()
    }

    // Actual sync, updates timestamp, starts OneTimeWorkRequests.
    // At most maxEvents event ids per work request.
    private fun sync() {
        // Set even when there are no events, which restarts the interval.
        lastSyncDate = Date()

        // For example, 120 events become three requests with 50, 50 and 20 ids.
        val workRequests = eventsRepository
            .events
            .chunked(maxEvents)
            .map { eventChunk -> CreateEventsWorker.create(eventChunk.map { it.id }) }

        // All requests share one unique name, which isSyncRunning watches.
        workerProvider.runOneTimeWorkers(
            SYNC_UNIQUE_WORK,
            workRequests
        )
    }

    // Starts interval timer to sync on intervals.
    private fun startSyncIntervalTimer() {
        // Handler() uses the calling thread's Looper, so start must run on a thread that has one.
        handler = Handler()

        val runnableCode: Runnable = object : Runnable {
            override fun run() {
                syncIfNeeded()
                // Reposts itself every 60 s while handler is non-null.
                handler?.postDelayed(this, syncIntervalInMillis)
            }
        }
        handler?.post(runnableCode)
    }

    // Stops and resets interval timer.
    private fun stopSyncIntervalTimer() {
        // Removing queued callbacks and clearing the reference stops reposting.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    /**
     * Every repository update re-checks the event and time thresholds.
     */
    override fun didUpdateEvents() {
        syncIfNeeded()
    }
}
