/*
 * Downloads ticket graphs for one user from the ticket web service and merges their skiing days,
 * ticket graphs and skiing events into the local database, running as a WorkManager worker. doWork
 * reads the credentials and a scope (seasons, one ticket or one skiing day) and calls
 * fetchAndUpdate once per season or once for the single id. fetchAndUpdate writes skiing days
 * first, because the scope filters for the later ticket graph and event merges look those freshly
 * mapped skiing days up. Failures caused by IOException ask WorkManager to retry, and any other
 * exception ends the work as failed.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import cc.belbero.api.ticket.GetTicketRequest
import cc.belbero.api.ticket.TicketNotFoundException
import cc.belbero.models.common.PermissionException
import cc.belbero.skilinekit.extensions.getApiSeason
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import java.io.IOException
import timber.log.Timber

class FindTicketGraphsWorker(context: Context, workParams: WorkerParameters) : Worker(context, workParams) {

    override fun doWork(): Result {
        try {
            val authToken = inputData.getString("INPUT_AUTH_TOKEN")
            val userId = inputData.getString("INPUT_USER_ID")
            // getIntArray returns null when the key is absent, so a missing array becomes empty.
            // The same key is written back into the output data at the end.
            val apiSeasons = inputData.getIntArray("INPUT_OUTPUT_API_SEASONS") ?: intArrayOf()
            // -1 is the sentinel for an absent id, for both the ticket id and the skiing day id.
            val ticketId = inputData.getLong("INPUT_TICKET_ID", -1)
            val skiingDayId = inputData.getLong("INPUT_SKIING_DAY_ID", -1)
            // Work needs both credentials and at least one scope. For example, no seasons with
            // ticketId -1 and skiingDayId -1 returns failure, not retry, so WorkManager will not
            // run it again.
            if (authToken == null || userId == null || (apiSeasons.isEmpty() && ticketId == -1L && skiingDayId == -1L)) {
                Timber.w("[Sync] FindTicketGraphsWorker: authToken null ${authToken == null}, userId null ${userId == null}, apiSeasons empty ${apiSeasons.isEmpty()}, ticketId not set ${ticketId == -1L}")
                return Result.failure()
            }

            // Only one scope runs, with seasons first, then ticket, then skiing day. Ids supplied
            // alongside a non-empty season array are ignored.
            if (apiSeasons.isNotEmpty()) {
                Timber.i("[Sync] FindTicketGraphsWorker: Fetching ticket graphs for seasons ${apiSeasons.toList()}...")
                apiSeasons.forEach { apiSeason ->
                    fetchAndUpdate(authToken, userId, Predicate.Season(apiSeason))
                }
            } else if (ticketId != -1L) {
                Timber.i("[Sync] FindTicketGraphsWorker: Fetching ticket graphs for ticket ${ticketId}...")
                fetchAndUpdate(authToken, userId, Predicate.Ticket(ticketId))
            } else {
                Timber.i("[Sync] FindTicketGraphsWorker: Fetching ticket graph for skiingDayId ${skiingDayId}...")
                fetchAndUpdate(authToken, userId, Predicate.SkiingDayId(skiingDayId))
            }

            // The seasons are passed on as output under the input key. After the ticket or skiing
            // day path, this is an empty array.
            return Result.success(Data.Builder().putIntArray("INPUT_OUTPUT_API_SEASONS", apiSeasons).build())
        } catch (ex: Exception) {
            // Only the exception and its direct cause are checked. An IOException nested deeper
            // counts as a plain failure.
            if (ex is IOException || ex.cause is IOException) {
                Timber.w("[Sync] FindTicketGraphsWorker: IOError")
                Timber.e(ex)
                return Result.retry()
            } else {
                Timber.w("[Sync] FindTicketGraphsWorker: Failure")
                Timber.e(ex)
                return Result.failure()
            }
        }
    }

    /**
     * These exceptions reach doWork's catch, which turns them into failure unless their cause is
     * an IOException.
     */
    @Throws(TicketNotFoundException::class, PermissionException::class)
    private fun fetchAndUpdate(authToken: String, userId: String, predicate: Predicate) {
        val magicTicketWebservice = Sync.current.magicWebservices.createMagicTicketWebservice()
        // Each predicate picks a different findTicketGraphs call, and one response feeds all three
        // merges below.
        val findTicketGraphsResponse = when (predicate) {
            is Predicate.Season -> magicTicketWebservice.findTicketGraphs(userId, predicate.apiSeason, authToken).resolve()
            is Predicate.Ticket -> magicTicketWebservice.findTicketGraphs(userId, null, predicate.ticketId, authToken).resolve()
            is Predicate.SkiingDayId -> magicTicketWebservice.findTicketGraphs(userId, predicate.skiingDayId, null, authToken).resolve()
        }

        val skiingDayEntityDao = Sync.current.appDatabase.skiingDayEntityDao()
        // Disqualified days are dropped here only. Stored rows are reused by id so mapFrom updates
        // them, and a new SkiingDayEntity is made when none exists.
        val skiingDayEntities = findTicketGraphsResponse.ticketGraphs
                .filter { !it.skiingDay.isDisqualified }
                .map { ticketGraph ->
                    (skiingDayEntityDao.findByIdAsObject(ticketGraph.skiingDay.id) ?: SkiingDayEntity()).also {
                        it.mapFrom(ticketGraph.skiingDay, userId)
                    }
                }
        // Only the single-day path fetches the tickets that its days reference but that are not
        // stored yet, one getTicket call per day.
        if (predicate is Predicate.SkiingDayId) {
            val ticketsWebservice = Sync.current.createTicketsWebservice(authToken)
            val ticketEntityDao = Sync.current.appDatabase.ticketEntityDao()
            // The list operations are eager, so the filter checks the database for every day
            // before any insert. Two days sharing a missing ticket id therefore fetch that ticket
            // twice.
            skiingDayEntities.filter { ticketEntityDao.findByIdAsObject(it.ticketId) == null }
                    .map { ticketsWebservice.getTicket(GetTicketRequest().apply {
                        this.ticketId = it.ticketId
                        this.authToken = authToken
                    }).ticket }
                    .forEach { ticket -> ticketEntityDao.insertOrUpdate(TicketEntity().also { it.mapFrom(ticket) }) }
        }
        // The merge only touches the stored entities that fall under the predicate
        skiingDayEntityDao.merge(userId, skiingDayEntities) { freshSkiingDayEntities ->
            when (predicate) {
                is Predicate.Season -> freshSkiingDayEntities.filter { getApiSeason(it.date) == predicate.apiSeason }
                is Predicate.Ticket -> freshSkiingDayEntities.filter { it.ticketId == predicate.ticketId }
                is Predicate.SkiingDayId -> freshSkiingDayEntities.filter { it.id == predicate.skiingDayId }
            }
        }
        when (predicate) {
            is Predicate.Season -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${skiingDayEntities.size} skiing days for season ${predicate.apiSeason}")
            is Predicate.Ticket -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${skiingDayEntities.size} skiing days for ticketId ${predicate.ticketId}")
            is Predicate.SkiingDayId -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${skiingDayEntities.size} skiing days for skiingDayId ${predicate.skiingDayId}")
        }

        val ticketGraphEntityDao = Sync.current.appDatabase.ticketGraphEntityDao()
        // Entities are looked up by the skiing day id, and disqualified days are not filtered out
        // here. Graphs are mapped even for days that were not stored above.
        val ticketGraphEntities = findTicketGraphsResponse.ticketGraphs.map { ticketGraph ->
            (ticketGraphEntityDao.findByIdAsObject(ticketGraph.skiingDay.id) ?: TicketGraphEntity()).also {
                it.mapFrom(ticketGraph)
            }
        }
        // The lambda keeps an entity only if its skiing day is among this response's
        // non-disqualified days for userId and matches the predicate. A graph of a disqualified
        // day therefore yields false.
        ticketGraphEntityDao.merge(ticketGraphEntities) { freshTicketGraphEntities ->
            when (predicate) {
                is Predicate.Season -> freshTicketGraphEntities.filter { freshTicketGraphEntity -> skiingDayEntities.firstOrNull { it.id == freshTicketGraphEntity.skiingDayId && it.userId == userId }?.let { getApiSeason(it.date) == predicate.apiSeason } ?: false }
                is Predicate.Ticket -> freshTicketGraphEntities.filter { freshTicketGraphEntity -> skiingDayEntities.firstOrNull { it.id == freshTicketGraphEntity.skiingDayId && it.userId == userId }?.let { it.ticketId == predicate.ticketId } ?: false }
                is Predicate.SkiingDayId -> freshTicketGraphEntities.filter { freshTicketGraphEntity -> skiingDayEntities.firstOrNull { it.id == freshTicketGraphEntity.skiingDayId && it.userId == userId }?.let { it.id == predicate.skiingDayId } ?: false }
            }
        }
        when (predicate) {
            is Predicate.Season -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${ticketGraphEntities.size} ticket graphs for season ${predicate.apiSeason}")
            is Predicate.Ticket -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${ticketGraphEntities.size} ticket graphs for ticketId ${predicate.ticketId}")
            is Predicate.SkiingDayId -> Timber.i("[Sync] FindTicketGraphsWorker: Found ${ticketGraphEntities.size} ticket graphs for skiingDayId ${predicate.skiingDayId}")
        }

        val skiingEventEntityDao = Sync.current.appDatabase.skiingEventEntityDao()
        // Events are merged per ticket graph, not in one batch. The count sums events of every
        // graph, including graphs of disqualified days.
        val skiingEventEntityCount = findTicketGraphsResponse.ticketGraphs.map { ticketGraph ->
            val entities = ticketGraph.skiingDay.skiingEvents.map { skiingEvent ->
                (skiingEventEntityDao.findByIdAsObject(skiingEvent.id) ?: SkiingEventEntity()).apply {
                    mapFrom(skiingEvent)
                    // Set after mapFrom, so the owning day's id wins over whatever mapFrom
                    // assigned.
                    skiingDayId = ticketGraph.skiingDay.id
                }
            }
            // Each merge is scoped to the current graph's day. For Season the event's own date
            // must also fall in the season, so a day in season 2023 with an event dated in another
            // season leaves that event out.
            skiingEventEntityDao.merge(entities) { freshSkiingEventEntities ->
                when (predicate) {
                    is Predicate.Season -> freshSkiingEventEntities.filter { freshSkiingEventEntity -> skiingDayEntities.firstOrNull { it.userId == userId && it.id == freshSkiingEventEntity.skiingDayId }?.let { freshSkiingEventEntity.skiingDayId == ticketGraph.skiingDay.id && getApiSeason(freshSkiingEventEntity.date) == predicate.apiSeason } ?: false }
                    is Predicate.Ticket, is Predicate.SkiingDayId -> freshSkiingEventEntities.filter { freshSkiingEventEntity -> skiingDayEntities.firstOrNull { it.userId == userId && it.id == freshSkiingEventEntity.skiingDayId }?.let { freshSkiingEventEntity.skiingDayId == ticketGraph.skiingDay.id } ?: false }
                }
            }
            entities.size
        }.sum()
        when (predicate) {
            is Predicate.Season -> Timber.i("[Sync] FindTicketGraphsWorker: Found $skiingEventEntityCount skiing events for for season ${predicate.apiSeason}")
            is Predicate.Ticket -> Timber.i("[Sync] FindTicketGraphsWorker: Found $skiingEventEntityCount skiing events for for ticketId ${predicate.ticketId}")
            is Predicate.SkiingDayId -> Timber.i("[Sync] FindTicketGraphsWorker: Found $skiingEventEntityCount skiing events for for skiingDayId ${predicate.skiingDayId}")
        }
    }

    /**
     * Gives one case per fetch scope, and every when above covers all three, so adding a case
     * requires updating each of them.
     */
    sealed class Predicate {
        class Season(val apiSeason: Int) : Predicate()
        class Ticket(val ticketId: Long) : Predicate()
        class SkiingDayId(val skiingDayId: Long) : Predicate()
    }
}
