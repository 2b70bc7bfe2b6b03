/*
 * Uploads locally stored access logs to the ticket or skimovie web service as a WorkManager job,
 * then deletes the stored rows that no longer need sending. It reads an auth token, a user id and
 * an optional access log id from the input data. It builds one request per row, depending on the
 * item type. It collects the rows to drop during the loop and deletes them only after every
 * request has been attempted. An exception raised while sending therefore fails the run and leaves
 * every row in place.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.skimovie.LogSkimovieAccessRequest
import cc.belbero.api.skimovie.SkimovieNotFoundException
import cc.belbero.api.ticket.LogBelberoAccessRequest
import cc.belbero.api.ticket.SkiingDayNotFoundException
import cc.belbero.skilinekit.model.AccessLogEntity
import cc.belbero.skilinekit.model.AccessLogItem
import timber.log.Timber
import java.util.Calendar

internal class AccessLogWorker(context: Context, workParams: WorkerParameters) :
    Worker(context, workParams) {

    override fun doWork(): Result {
        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        val userId =  inputData.getString("INPUT_USER_ID")
        val accessLogId = inputData.getString("INPUT_ACCESS_LOG_ID")

        // Without a token or user id nothing can be sent, so the work ends as a failure, which
        // WorkManager does not retry.
        if (authToken == null || userId == null) {
            Timber.w("[Sync] AccessLogWorker: authToken null ${authToken == null}, userId null ${userId == null}")
            return Result.failure()
        }

        try {
            val database = Sync.current.appDatabase.accessLogEntityDao()
            val ticketService = Sync.current.createTicketsWebservice(authToken)
            val skimovieService = Sync.current.createSkimovieWebservice(authToken)

            val requestIds = mutableListOf<AccessLogEntity>()
            val requests = mutableListOf<AccessLogEntity>()

            // An id whose row is not found, for example because it was already deleted, falls back
            // to syncing every stored log rather than doing nothing.
            val entity = accessLogId?.let {
                database.findByIdEntity(it)
            }

            if (entity != null) {
                requests.add(entity)
            } else {
                requests.addAll(database.allAsList())
            }

            Timber.i("[Sync] AccessLogWorker: Syncing ${requests.size} access logs...")

            for (accessLog in requests) {
                val itemId = accessLog.itemId
                // The stored date is wrapped in a Calendar because both request types take their
                // access date as a Calendar.
                val calendar = Calendar.getInstance().apply {
                    time = accessLog.date
                }
                when (accessLog.itemType) {
                    AccessLogItem.BELBERO -> {
                        val request = LogBelberoAccessRequest().apply {
                            this.skiingDayId = itemId
                            this.userId = userId
                            this.accessDate = calendar
                        }
                        try {
                            val response = ticketService.logBelberoAccess(request)
                            // A response that is not ok keeps the row, so a later run sends it
                            // again.
                            if (response.isOk) {
                                requestIds.add(accessLog)
                            }
                            Timber.i("[Sync] AccessLogWorker: Synced access for skiing day $itemId: ${response.isOk}")
                        } catch (ex: SkiingDayNotFoundException) {
                            requestIds.add(accessLog)
                            Timber.i("[Sync] AccessLogWorker: Skiing day $itemId not found. Removing logged access.")
                        }
                    }
                    AccessLogItem.SKIMOVIE -> {
                        val request = LogSkimovieAccessRequest().apply {
                            this.skimovieId = itemId
                            this.userId = userId
                            this.accessDate = calendar
                        }
                        try {
                            val response = skimovieService.logSkimovieAccess(request)
                            if (response.isOk) {
                                requestIds.add(accessLog)
                            }
                            Timber.i("[Sync] AccessLogWorker: Synced access for skimovie $itemId: ${response.isOk}")
                        } catch (ex: SkimovieNotFoundException) {
                            requestIds.add(accessLog)
                            Timber.i("[Sync] AccessLogWorker: Skimovie $itemId not found. Removing logged access.")
                        }
                    }
                    else -> {
                        // skip
                    }
                }
            }

            // Deletion runs after the loop, so a failure partway through sending removes nothing,
            // not even the rows already accepted.
            for (accessLog in requestIds) {
                database.delete(accessLog)
            }

            return Result.success()
        } catch (ex: Exception) {
            Timber.w("[Sync] AccessLogWorker: Failure")
            Timber.e(ex)
            return Result.failure()
        }
    }
}
