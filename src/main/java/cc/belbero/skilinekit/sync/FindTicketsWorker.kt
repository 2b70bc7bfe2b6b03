/*
 * Fetches a user's tickets for each requested season and merges them into the local ticket table,
 * following the same input, output and retry rules as the skimovie sync. Forced tickets are
 * requested only for the season that contains the current date. Each fetched ticket is tagged with
 * the season it was requested for, and that tag then decides which stored rows count as belonging
 * to the season when the merge runs.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.ticket.FindTicketsRequest
import cc.belbero.api.util.MaxPaging
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.TicketEntity
import java.io.IOException
import java.util.Date
import timber.log.Timber

class FindTicketsWorker(
    context: Context,
    workParams: WorkerParameters
) :
    Worker(context, workParams) {

    override fun doWork(): Result {
        try {
            val authToken = inputData.getString("INPUT_AUTH_TOKEN")
            val userId = inputData.getString("INPUT_USER_ID")
            val apiSeasons = inputData.getIntArray("INPUT_OUTPUT_API_SEASONS") ?: intArrayOf()

            if (authToken == null || userId == null || apiSeasons.isEmpty()) {
                Timber.w("[Sync] FindTicketsWorker: authToken null ${authToken == null}, userId null ${userId == null}, apiSeasons empty ${apiSeasons.isEmpty()}")
                return Result.failure()
            } else {
                Timber.i("[Sync] FindTicketsWorker: Fetching tickets of user $userId for seasons ${apiSeasons.toList()}...")
            }

            // The current season is computed once, so every season in the loop is compared against
            // the same value.
            val currentApiSeason = getApiSeason(Date())
            apiSeasons.forEach { season ->
                // forced tickets are only requested for the current season
                val findTicketsResponse = Sync.current
                    .createTicketsWebservice(authToken)
                    .findTickets(
                        FindTicketsRequest().apply {
                            this.authToken = authToken
                            this.userId = userId
                            this.season = season
                            this.paging = MaxPaging()
                            // If getApiSeason(Date()) returns 5 and the seasons are [4, 5], only
                            // the request for season 5 sets this flag to true.
                            this.includeForcedTicketsForSeason = (currentApiSeason == season)
                        }
                    )

                Timber.i("[Sync] FindTicketsWorker: Found ${findTicketsResponse.tickets.size} tickets of user $userId for season $season")

                val ticketDao = Sync.current.appDatabase.ticketEntityDao()
                // Only this user's tickets are loaded, and they are reloaded for each season so
                // that rows written by earlier passes are matched by id.
                val tickets = ticketDao.allOfUserAsList(userId)
                val updatedTickets = findTicketsResponse.tickets.map { ticket ->
                    (tickets.find { it.id == ticket.id } ?: TicketEntity()).apply {
                        // Storing the requested season lets the merge filter below select tickets
                        // by season without deriving it from the date.
                        apiSeason = season
                        markAddedToAppIfNeeded()
                        markAsSuccessfullyAutorefreshed()
                        mapFrom(ticket)
                    }
                }

                ticketDao.merge(userId, updatedTickets) {
                    it.filter { ticketEntity ->
                        (ticketEntity.apiSeason ?: getApiSeason(ticketEntity.createdDate)) == season
                    }
                }
            }

            val outputParameters = Data.Builder()
                .putIntArray("INPUT_OUTPUT_API_SEASONS", apiSeasons)
                .build()

            // On success this worker returns the seasons but does not mark throttling or a last
            // sync date.
            return Result.success(outputParameters)
        } catch (e: Exception) {
            // Only the direct cause is checked for an IOException, so an IOException nested deeper
            // is treated as a failure.
            if (e is IOException || e.cause is java.io.IOException) {
                Timber.w("[Sync] FindTicketsWorker: IOError")
                Timber.e(e)
                return Result.retry()
            } else {
                Timber.w("[Sync] FindTicketsWorker: Failure")
                Timber.e(e)
                return Result.failure()
            }
        }
    }
}
