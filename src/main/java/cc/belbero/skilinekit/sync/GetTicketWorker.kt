/*
 * A WorkManager worker that fetches one ticket by id and saves it into the local database. A
 * missing token or an id of -1 fails the work. A socket timeout and any non-IO error end as
 * success, so WorkManager does not run the work again. Other IO errors ask for a retry.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.ticket.GetTicketRequest
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.TicketEntity
import java.io.IOException
import java.net.SocketTimeoutException
import timber.log.Timber

internal class GetTicketWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {

    @Suppress("TooGenericExceptionCaught")
    override fun doWork(): Result = try {
        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        // -1 stands for an absent id, so the check below treats a missing input as invalid.
        val ticketId = inputData.getLong("INPUT_TICKET_ID", -1)
        if (authToken != null && ticketId != -1L) {
            val ticketDao = Sync.current.appDatabase.ticketEntityDao()

            Timber.i("[Sync] GetTicketWorker: Getting ticket with id $ticketId...")
            val request = GetTicketRequest().apply {
                this.authToken = authToken
                this.ticketId = ticketId
            }

            val getTicketResponse = Sync.current.createTicketsWebservice(authToken).getTicket(request)

            // An existing row is reused so that mapFrom overwrites its fields before
            // insertOrUpdate; otherwise a new TicketEntity is filled.
            val ticketEntity = ticketDao.findByIdAsObject(ticketId) ?: TicketEntity()
            ticketEntity.mapFrom(getTicketResponse.ticket)
            ticketDao.insertOrUpdate(ticketEntity)

            Timber.i("[Sync] GetTicketWorker: Got ticket with id ${ticketEntity.id}")
            Result.success()
        } else {
            Timber.w("[Sync] GetTicketWorker: authToken null ${authToken == null}, ticketId invalid ${ticketId == -1L}}")
            Result.failure()
        }
    } catch (throwable: SocketTimeoutException) {
        // SocketTimeoutException is an IOException, but this earlier catch ends it as success
        // instead of a retry.
        Timber.w("[Sync] GetTicketWorker: Socket Timeout")
        Result.success()
    } catch (throwable: Exception) {
        if (throwable is IOException || throwable.cause is IOException) {
            Timber.w("[Sync] GetTicketWorker: IOError")
            Timber.e(throwable)
            Result.retry()
        } else {
            Timber.i("[Sync] GetTicketWorker: Failure")
            Timber.e(throwable)
            // Non-IO errors also report success, so the ticket is not fetched again.
            Result.success()
        }
    }
}
