/*
 * A WorkManager worker fetches a user's skiingday ids from the web service, drops those already
 * stored locally, and outputs the API seasons to sync, newest first. It reads the auth token, user
 * id and force flag from the work's input data, and it writes the seasons as one int array under a
 * single output key. The current season is always added, so a successful result never carries an
 * empty array. An IOException, either thrown directly or set as the cause, leads to a retry. Any
 * other exception, or missing input, fails the work.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.networking.data.FindSkiingdayIdsResponse
import timber.log.Timber
import java.io.IOException
import java.util.Date

/**
 * Finds all skiingday ids for a user and outputs the seasons that need to be synced.
 */
class SkiingdayIdsWorker(
    context: Context,
    workParams: WorkerParameters
) : Worker(context, workParams) {

    override fun doWork(): Result {
        // IO errors are retried, every other error fails the work
        fun Exception.logErrorAndRetryOnIOError(): Result {
            // Only the exception and its immediate cause are checked, so an IOException nested
            // deeper fails the work instead of retrying it.
            return if (this is IOException || this.cause is IOException) {
                Timber.w("[Sync] SkiingdayIdsWorker: IOError")
                Timber.e(this)
                Result.retry()
            } else {
                Timber.w("[Sync] SkiingdayIdsWorker: Failure")
                Timber.e(this)
                Result.failure()
            }
        }

        try {
            val authToken = inputData.getString("INPUT_AUTH_TOKEN")
            val userId = inputData.getString("INPUT_USER_ID")
            val forceTicketRefresh = inputData.getBoolean("INPUT_FORCE_TICKET_REFRESH", false)
            // Both values are required. If either is missing, the work fails without calling the
            // web service.
            if (authToken != null && userId != null) {
                Timber.i("[Sync] SkiingdayIdsWorker: Fetching skiingday ids for user $userId...")
                // The resolved response is cast to FindSkiingdayIdsResponse. Any other type throws
                // ClassCastException, which is not IO-related and so fails the work.
                val response = resolve(Sync.current.magicWebservices.createMagicTicketWebservice().findSkiingdayIds(userId, authToken))
                val skiingdayIds = (response as FindSkiingdayIdsResponse).skiingdayIds

                // Filter all skiingdays ids that has been synced already
                val ticketEntityDao = Sync.current.appDatabase.ticketEntityDao()
                val ticketGraphEntityDao = Sync.current.appDatabase.ticketGraphEntityDao()
                val existingMagicTicketIds = ticketEntityDao.allAsList()
                    .map { it.id }
                val existingGraphTicketIds = ticketGraphEntityDao.allAsList()
                    .map { it.id }
                // A skiingday is kept when its ticket id is absent from the ticket entities or its
                // own id is absent from the graph entities, or always when refresh is forced. For
                // example, a day whose ticket is stored but whose graph is not is kept.
                val filteredSkiingdayIds = skiingdayIds.filter {
                    (!existingMagicTicketIds.contains(it.ticketId) || !existingGraphTicketIds.contains(it.id)) || forceTicketRefresh
                }

                // Determine seasons
                val seasons = filteredSkiingdayIds
                    .map { it.date.getApiSeason() }
                    .toMutableSet()
                seasons.add(Date().getApiSeason()) // Sync current season always
                // Sorting descending puts the newest season first, e.g. the set {3, 5, 4} becomes
                // [5, 4, 3] in the output array.
                val sortedSeasons = seasons.sortedDescending()

                val outputData = Data.Builder()
                    .putIntArray("INPUT_OUTPUT_API_SEASONS", sortedSeasons.toIntArray())
                    .build()

                Timber.i("[Sync] FindTicketsWorker: Seasons $seasons of user $userId need to be synced")
                return Result.success(outputData)
            } else {
                Timber.w("[Sync] SkiingdayIdsWorker: authToken null ${authToken == null}, userId null ${userId == null}}")
                return Result.failure()
            }
        } catch (e: Exception) {
            return e.logErrorAndRetryOnIOError()
        }
    }
}
