/*
 * Runs as a background job that uploads one batch of stored events. create packs the event ids
 * into a network-constrained request. doWork looks those ids up in the repository, sends the
 * matching events, and removes them only after the upload resolves. The repository and client come
 * from EventsSync.current, so EventsSync.initialize must have run first.
 */
package com.meltero.ada.destinationapikit.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationfoundationkit.resolve
import timber.log.Timber

/**
 * Worker that syncs events with the server
 */
class CreateEventsWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    companion object {
        const val EVENT_IDS_KEY = "eventIds"

        /**
         * EventsSync builds one request per chunk of at most 50 ids.
         */
        fun create(eventIds: List<Long>): OneTimeWorkRequest {
            val constraints = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
            )
            val inputData = Data.Builder()
                .putLongArray(EVENT_IDS_KEY, eventIds.toLongArray())
                .build()

            return OneTimeWorkRequestBuilder<CreateEventsWorker>()
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()
        }
    }

    private val eventsRepository: EventsRepository get() = EventsSync.current.eventsRepository
    private val apiClient: DestinationApiClient get() = EventsSync.current.apiClient

    override suspend fun doWork(): Result {
        // If the key is missing, the id list is empty. An empty upload is then sent.
        val eventIds = inputData.getLongArray(EVENT_IDS_KEY)?.toList() ?: emptyList()

        // Ids that are no longer in the repository are skipped.
        val events = eventsRepository.events.filter { eventIds.contains(it.id) }
        val apiEvents = events.map { it.asApollo() }

        return try {
            val resource = apiClient.recordEvents(apiEvents)
            resource.resolve()
            // Events are removed only after a successful upload. A failed upload leaves them
            // stored for a later sync.
            eventsRepository.remove(events)
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            // The job does not retry. The events stay in the repository until another sync
            // enqueues them.
            Result.failure()
        }
    }
}
