package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.ticket.RefreshTicketRequest
import cc.belbero.api.ticket.TicketNotFoundException
import cc.belbero.api.ticket.TicketRetrievalTimeoutException
import cc.belbero.skilinekit.BelberoKitEnvironment
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasRefreshedEvent
import java.net.SocketTimeoutException
import timber.log.Timber

class RefreshTicketWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {
    override fun doWork(): Result {
        val authToken = inputData.getString("INPUT_AUTH_TOKEN")
        val ticketId = inputData.getLong("INPUT_TICKET_ID", -1)
        // -1 is the default when no ticket id was given. Both inputs are required, otherwise the
        // work fails permanently.
        return if (authToken != null && ticketId != -1L) {
            val ticketEntityDao = Sync.current.appDatabase.ticketEntityDao()
            // An unknown ticket id fails before any network call.
            val ticketEntity = ticketEntityDao.findByIdAsObject(ticketId) ?: return Result.failure()
            try {
                Timber.i("[Sync] RefreshTicketWorker: Refreshing ticket with id $ticketId...")
                val response = Sync.current.createTicketsWebservice(authToken)
                    .refreshTicket(
                        RefreshTicketRequest().apply {
                            this.authToken = authToken
                            this.ticketId = ticketId
                        },
                    )
                ticketEntity.markAsSuccessfullyAutorefreshed()
                ticketEntityDao.insertOrUpdate(ticketEntity)
                // Notify rate limiter so it is up-to-date
                markAsUpdated(Throttling.Key.Ticket(ticketId))
                // The event fires only after the entity is saved, so subscribers reading the
                // database see the marked ticket.
                BelberoKitEnvironment.current.eventBus.emitEvent(SkiPassWasRefreshedEvent)
                Timber.i("[Sync] RefreshTicketWorker: Refreshed ticket with id $ticketId: ${response.isOk}")
                Result.success()
            } catch (tnf: TicketNotFoundException) {
                // When the backend doesn't find a ticket anymore, we don't want to try to refresh it again.
                Timber.w("[Sync] RefreshTicketWorker: TicketNotFoundException ${tnf.localizedMessage.orEmpty()}")
                // Not found is handled like a refresh. The ticket is marked and the throttle key
                // updated, so it is not refreshed again right away.
                ticketEntity.markAsSuccessfullyAutorefreshed()
                ticketEntityDao.insertOrUpdate(ticketEntity)
                // Notify rate limiter so it is up-to-date
                markAsUpdated(Throttling.Key.Ticket(ticketId))
                Result.success()
            } catch (retrievalTimeout: TicketRetrievalTimeoutException) {
                // When the backend times out, it might mean just that: a temporary timeout, but we don't want to retry
                // this request again indefinitely (via `Result.retry()`).
                Timber.w("[Sync] RefreshTicketWorker: TicketRetrievalTimeoutException ${retrievalTimeout.localizedMessage.orEmpty()}")
                // Timeouts return success but leave the ticket unmarked and the throttle key
                // untouched.
                Result.success()
            } catch (timeout: SocketTimeoutException) {
                // When the remote endpoint always times out, we don't want to re-schedule this failed task
                Timber.w("[Sync] RefreshTicketWorker: SocketTimeoutException ${timeout.localizedMessage.orEmpty()}")
                Result.success()
            } catch (e: Exception) {
                Timber.i("[Sync] RefreshTicketWorker: Failure")
                Timber.e(e)
                // Every exception path returns success and Result.retry is never used, so
                // WorkManager never reschedules this work.
                Result.success()
            }
        } else {
            Timber.w("[Sync] RefreshTicketWorker: authToken null ${authToken == null}, ticketId invalid ${ticketId == -1L}}")
            Result.failure()
        }
    }
}
