/*
 * Builds and schedules WorkManager requests that keep the local database in step with the backend,
 * and turns the status of the main sync chain into a small State stream. sync reads every stored
 * user that has an auth token and checks each job against Throttling unless forced. It joins all
 * jobs that pass into one unique sequential chain and records their request IDs in
 * scheduledWorkerIds. The LiveData mapping built in init matches WorkManager's infos for that
 * unique work against those IDs, so the IDs are stored before the chain is enqueued. Ticket
 * refreshes, skiing-day graph fetches and access-log uploads are enqueued separately, outside that
 * chain, and access logs are also throttled in memory per item id.
 */
package cc.belbero.skilinekit.sync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cc.belbero.api.item.ItemWebService
import cc.belbero.api.resort.ResortWebService
import cc.belbero.api.service.BelberoWebservices
import cc.belbero.api.skimovie.SkimovieWebService
import cc.belbero.api.ticket.TicketWebService
import cc.belbero.api.user.UserWebService
import cc.belbero.skilinekit.model.AccessLogEntity
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.TicketWithSkiingDays
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.MagicCompetitionWebservice
import cc.belbero.skilinekit.networking.Webservices
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Schedules the background workers that synchronize the local database with the backend
 * and exposes the state of the scheduled sync.
 */
class Sync(
    private val context: Context,
    private val webservices: BelberoWebservices,
    val magicWebservices: Webservices,
    val appDatabase: AppDatabase,
    val throttling: Throttling,
    val appSettings: AppSettings
) {

    companion object {

        const val INPUT_OUTPUT_API_SEASONS = "INPUT_OUTPUT_API_SEASONS"
        /**
         * Keys of the WorkManager Data passed to the workers; createSyncInputData and the worker
         * builders write them, and the workers read them by the same names.
         */
        const val INPUT_AUTH_TOKEN = "INPUT_AUTH_TOKEN"
        const val INPUT_USER_ID = "INPUT_USER_ID"
        const val INPUT_TICKET_ID = "INPUT_TICKET_ID"
        const val INPUT_SKIING_DAY_ID = "INPUT_SKIING_DAY_ID"
        const val INPUT_ACCESS_LOG_ID = "INPUT_ACCESS_LOG_ID"
        const val INPUT_FORCE_TICKET_REFRESH = "INPUT_FORCE_TICKET_REFRESH"

        /**
         * Name of the unique work that holds the main sync chain; both sync (to enqueue) and the
         * state mapping (to observe) use it, so the two must stay identical.
         */
        private const val SYNC_UNIQUE_WORK = "cc.belbero.skilinekit.sync.unique_work"

        /**
         * Global instance set through initialize; reading it before initialize has run throws
         * Kotlin's UninitializedPropertyAccessException.
         */
        lateinit var current: Sync

        /**
         * Replaces any earlier instance without cancelling anything it scheduled.
         */
        fun initialize(instance: Sync) {
            current = instance
        }
    }

    /**
     * Summary of the main sync chain derived in init: Undefined when nothing is tracked, Scheduled
     * when the tracked requests are all waiting, Running while some are unfinished, and Completed
     * once every tracked request is finished.
     */
    sealed class State {
        sealed class Running: State() {
            object Enqueued: State.Running()
            object Executing: State.Running()
        }
        object Scheduled: State()
        object Undefined: State()
        object CompletedSuccessfully: State()
        object CompletedWithError: State()
    }

    val syncState: LiveData<State> get() = _syncState

    /**
     * IDs of the requests in the most recent main chain; sync and the state mapping both lock on
     * this list so that clearing and refilling it happens as one step.
     */
    private val scheduledWorkerIds = Collections.synchronizedList(mutableListOf<UUID>())

    // Last time an access log was scheduled per item, used to throttle writing access logs.
    private val accessLogScheduleTimesByItemId = mutableMapOf<Long, Long>()

    /**
     * Backing field for syncState, assigned once in init from the mapped WorkManager LiveData.
     */
    private val _syncState: MutableLiveData<State>

    init {
        // Cancels all of the app's WorkManager work when the instance is built, so no chain left
        // over from an earlier instance runs with IDs this instance never recorded.
        WorkManager
            .getInstance(context)
            .cancelAllWork()

        val liveData = WorkManager
            .getInstance(context)
            .getWorkInfosForUniqueWorkLiveData(SYNC_UNIQUE_WORK)

        // Runs on every WorkManager update for the unique work and is evaluated under the lock on
        // scheduledWorkerIds. Example with tracked IDs a, b, c where a SUCCEEDED, b RUNNING and c
        // BLOCKED: not all are enqueued or blocked, one of three is finished, none is ENQUEUED, so
        // the result is Running.Executing.
        _syncState = liveData.map { workInfos: List<WorkInfo> ->
            synchronized(scheduledWorkerIds) {
                when {
                    // Nothing tracked, as after construction or after a finished chain has cleared
                    // the IDs, or WorkManager reports nothing for the name: the state is
                    // Undefined.
                    scheduledWorkerIds.isEmpty() || workInfos.isEmpty() -> {
                        State.Undefined
                    }
                    else -> {
                        // Limits the infos to the requests of the latest chain, because the unique
                        // name can still report requests that this chain replaced.
                        val workerInfos = workInfos.filter { workInfo -> scheduledWorkerIds.contains(workInfo.id) }
                        when {
                            // Work exists under the name but none of it belongs to the tracked
                            // chain; this is reported as Scheduled.
                            workerInfos.isEmpty() && workInfos.isNotEmpty() -> {
                                State.Scheduled
                            }
                            // Every tracked request is still waiting, either for its constraints
                            // or delay (ENQUEUED) or for its predecessor in the chain (BLOCKED).
                            workerInfos.count { it.state == WorkInfo.State.ENQUEUED || it.state == WorkInfo.State.BLOCKED } == workerInfos.size -> {
                                State.Scheduled
                            }
                            // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so this
                            // branch is taken while at least one tracked request has not reached
                            // one of those states.
                            workerInfos.count { it.state.isFinished } != workerInfos.size -> {
                                // Some of the work is running - determine if any of them is enqueued
                                // or already executing
                                when {
                                    // Because the earlier branch already caught the case where all
                                    // are waiting, reaching this point means at least one request
                                    // has started. Any remaining ENQUEUED request still yields
                                    // Enqueued.
                                    workerInfos.any { it.state == WorkInfo.State.ENQUEUED } -> State.Running.Enqueued
                                    else -> State.Running.Executing
                                }
                            }
                            // Every tracked request is finished at this point. Clearing the IDs
                            // makes later emissions report Undefined instead of repeating the
                            // completion.
                            workerInfos.all { it.state == WorkInfo.State.SUCCEEDED } -> {
                                scheduledWorkerIds.clear()
                                State.CompletedSuccessfully
                            }
                            else -> {
                                // At least one tracked request ended FAILED or CANCELLED. In a
                                // WorkManager chain, a failure also fails every request that
                                // depends on it.
                                scheduledWorkerIds.clear()
                                State.CompletedWithError
                            }
                        }
                    }
                }
            }
        } as MutableLiveData<State>
    }

    /**
     * Per-user inputs collected by setupSyncInput. isMain marks a user whose input is also used
     * for the resort and competition-list jobs.
     */
    private class SyncInput(
        val userId: String,
        val authToken: String,
        val ticketsWithSkiingDays: List<TicketWithSkiingDays>,
        val isMain: Boolean
    )

    /**
     * Every sync request built here waits until a network connection is available.
     */
    private val syncConstraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)

    /**
     * Schedules the chain of sync workers for all users that have an auth token,
     * honoring the throttling unless [forced] is set; [regionUpdate] forces the ticket refreshes.
     */
    suspend fun sync(forced: Boolean, regionUpdate: Boolean) {
        val disableSyncThrottling = forced
        val forceTicketRefresh = regionUpdate
        val workManager = WorkManager
            .getInstance(context)

        /**
         * Users without an auth token are left out, so when no user has one, the chain below stays
         * empty and nothing is enqueued.
         */
        val syncInputs = setupSyncInput()

        val workList = mutableListOf<OneTimeWorkRequest>()

        for (syncInput in syncInputs) {
            val syncInputData = createSyncInputData(syncInput.authToken, syncInput.userId, null, forceTicketRefresh)
            // A user's profile job is skipped while Throttling reports no update is due for that
            // user's key, unless the call is forced. nextUpdateFor is added to the current time in
            // milliseconds only to log when the throttle ends.
            if (!throttling.needsUpdateFor(Throttling.Key.User(syncInput.userId)) && !disableSyncThrottling) {
                Timber.i("[Sync] User sync throttled until ${Date(Date().time + throttling.nextUpdateFor(Throttling.Key.User(syncInput.userId)))}")
            } else {
                workList.add(createGetUserWorker(syncConstraints, syncInputData))
            }
        }

        // Resorts and competitions are only fetched with the main user's input

        val syncInputData = syncInputs.find { syncInput -> syncInput.isMain }?.let { syncInput ->
            createSyncInputData(syncInput.authToken, syncInput.userId, null, forceTicketRefresh)
        }

        /**
         * The else branch also logs "throttled" when no main user input exists, because without
         * one the job is not added regardless of the throttle.
         */
        if ((throttling.needsUpdateFor(Throttling.Key.Resorts) || disableSyncThrottling) && syncInputData != null) {
            workList.add(createFindResortsWorker(syncConstraints, syncInputData))
        } else {
            Timber.i("[Sync] Resort sync throttled until ${Date(Date().time + throttling.nextUpdateFor(Throttling.Key.Resorts))}")
        }

        if ((throttling.needsUpdateFor(Throttling.Key.CompetitionList) || disableSyncThrottling) && syncInputData != null) {
            workList.add(createCompetitionListWorker(syncConstraints, syncInputData))
        } else {
            Timber.i("[Sync] Competition list sync throttled until ${Date(Date().time + throttling.nextUpdateFor(Throttling.Key.CompetitionList))}")
        }

        for (syncInput in syncInputs) {
            // The IncrementalSync key does not depend on the user, so the same check is made on
            // each pass of this loop.
            if (!throttling.needsUpdateFor(Throttling.Key.IncrementalSync) && !disableSyncThrottling) {
                Timber.i("[Sync] Incremental sync throttled until ${Date(Date().time + throttling.nextUpdateFor(Throttling.Key.IncrementalSync))}")
            } else {
                val incrementalSyncInputData = createSyncInputData(syncInput.authToken, syncInput.userId, null, forceTicketRefresh)
                workList.addAll(
                    syncInput.ticketsWithSkiingDays.filter { it.canAutoRefresh(forceTicketRefresh) }.map {
                        createRefreshTicketWorker(incrementalSyncInputData, it.ticket.id, syncConstraints)
                    }
                )
                workList.add(createSkiingdayIdsWorker(incrementalSyncInputData, syncConstraints))
                workList.add(createFindTicketsWorker(incrementalSyncInputData, syncConstraints))
                workList.add(createFindTicketGraphsWorker(incrementalSyncInputData, null, null, syncConstraints))
                workList.add(createFindSkimoviesWorker(incrementalSyncInputData, syncConstraints))
                workList.add(createTop100RankingsWorker(incrementalSyncInputData, syncConstraints))
                workList.add(createPhotobooksWorker(incrementalSyncInputData, syncConstraints))
            }
        }

        /**
         * Joins the list in order into a single chain in which each request starts only after the
         * previous one succeeds. Example: two users that are not throttled, one main user, resorts
         * and competitions both due, and one refreshable ticket per user give 2 + 1 + 1 + 2 × (1 +
         * 6) = 18 requests.
         */
        val firstWorker = workList.firstOrNull()
        firstWorker?.also {
            // Local list that shadows the field and collects the chain's IDs while the chain is
            // built. The field is then updated from it in one locked step.
            val scheduledWorkerIds: MutableList<UUID> = mutableListOf(firstWorker.id)
            workList.removeAt(0)
            // REPLACE cancels any chain still pending under the same unique name and starts this
            // one in its place.
            val workerContinuation = workList.fold(
                workManager.beginUniqueWork(SYNC_UNIQUE_WORK, ExistingWorkPolicy.REPLACE, firstWorker),
                { acc, worker -> scheduledWorkerIds.add(worker.id); acc.then(worker) }
            )

            // The IDs are stored before enqueue so that the first status update for the new chain
            // can already be matched by the state mapping.
            synchronized(this.scheduledWorkerIds) {
                this.scheduledWorkerIds.clear()
                this.scheduledWorkerIds.addAll(scheduledWorkerIds)
            }
            workerContinuation.enqueue()
        }
    }

    /**
     * Skiing days and skimovies share the throttle map, which is keyed only by the numeric id.
     */
    suspend fun syncAccessForSkiingDay(skiingDayId: Long) {
        syncAccessLog(skiingDayId) { userId -> AccessLogEntity.forSkiingDay(userId, skiingDayId) }
    }

    suspend fun syncAccessForSkimovie(skimovieId: Long) {
        syncAccessLog(skimovieId) { userId -> AccessLogEntity.forSkimovie(userId, skimovieId) }
    }

    /**
     * Does nothing when there is no main user or the main user has no token. A plain enqueue is
     * used, so each call adds another upload request.
     */
    suspend fun syncAccessLogs(accessLogId: String? = null) {
        val mainUser = mainUser()
        mainUser?.authToken?.value?.also { authToken ->
            val syncAccessLog = createSyncInputData(authToken, mainUser.id, null, false)
            WorkManager
                .getInstance(context)
                .enqueue(
                    createAccessLogWorker(
                        if (accessLogId != null) {
                            // Only a log created just now carries INPUT_ACCESS_LOG_ID; without an
                            // id, the worker gets only the user input.
                            Data.Builder().putAll(syncAccessLog).putString(INPUT_ACCESS_LOG_ID, accessLogId).build()
                        } else {
                            syncAccessLog
                        },
                        syncConstraints
                    )
                )
        }
    }

    /**
     * Fetch updated ticket graph data that is related to the given [skiingDayId]
     */
    suspend fun syncSkiingDay(skiingDayId: Long) {
        // The unique name is the skiing day id and KEEP is used, so a request still pending for
        // the same day makes a new call do nothing.
        val mainUser = mainUser()
        mainUser?.authToken?.value?.also { authToken ->
            val syncInputData = createSyncInputData(authToken, mainUser.id, null, forceTicketRefresh = false)
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    skiingDayId.toString(),
                    ExistingWorkPolicy.KEEP,
                    createFindTicketGraphsWorker(syncInputData, null, skiingDayId, syncConstraints)
                )
        }
    }

    /**
     * Passes the skiing day id along, so the graph fetch at the end of the refresh targets that
     * day rather than the whole ticket.
     */
    suspend fun refreshSkiingDay(skiingDay: SkiingDayEntity) {
        refreshTicketId(skiingDay.ticketId, skiingDay.ticketDisplayNumber, skiingDay.userId, skiingDay.id)
    }

    suspend fun refreshTicket(ticket: TicketEntity) {
        refreshTicketId(ticket.id, ticket.displayNumber, ticket.userId)
    }

    /**
     * Cancels all of the app's work, including the ticket, skiing-day and access-log requests, not
     * only the main chain.
     */
    fun cancel() {
        WorkManager
            .getInstance(context)
            .cancelAllWork()
    }

    /**
     * Runs a three-step chain of refresh, ticket fetch and graph fetch. It is skipped while
     * Throttling reports a positive wait for this ticket. The unique name is the ticket id with
     * KEEP, so a refresh still pending for the same ticket is not doubled.
     */
    private suspend fun refreshTicketId(ticketId: Long, ticketDisplayNumber: String?, userId: String?, skiingDayId: Long? = null) {
        val waitFor = throttling.nextUpdateFor(Throttling.Key.Ticket(ticketId))
        // The display number is used only for the log message; the numeric id stands in when there
        // is none.
        val ticketDisplayId = ticketDisplayNumber ?: ticketId.toString()
        if (waitFor > 0) {
            Timber.i("[Sync] Refresh ticket for $ticketDisplayId throttled until ${Date(Date().time + waitFor)}")
        } else {
            WorkManager
                .getInstance(context)
                .apply {
                    // Falls back to the main user's token when userId is null or blank, or when
                    // that user has no stored token. If neither exists, a null token is put into
                    // the input.
                    val authToken = tokenFor(userId)
                        ?: mainUser()?.authToken?.value
                    val ticketSyncInputData = createSyncInputData(authToken, userId, ticketId, false)
                    beginUniqueWork(
                        ticketId.toString(),
                        ExistingWorkPolicy.KEEP,
                        createRefreshTicketWorker(ticketSyncInputData, ticketId, syncConstraints)
                    )
                        .then(createGetTicketWorker(ticketSyncInputData, syncConstraints))
                        .then(
                            skiingDayId?.let { id ->
                                createFindTicketGraphsWorker(ticketSyncInputData, null, id, syncConstraints)
                            } ?: run {
                                // With no skiing day, the graphs are fetched for the ticket. With
                                // a skiing day, e.g. ticket 42 and day 7, the graph worker gets
                                // INPUT_TICKET_ID -1 and INPUT_SKIING_DAY_ID 7, because
                                // createFindTicketGraphsWorker overwrites the ticket id.
                                createFindTicketGraphsWorker(ticketSyncInputData, ticketId, null, syncConstraints)
                            }
                        )
                        .enqueue()
                }
        }
    }

    /**
     * The time is marked before the main user is looked up, so repeated calls within ten seconds
     * are dropped even when no access log gets written. Check and mark run together under the map's lock.
     */
    private suspend fun syncAccessLog(itemId: Long, createAccessLog: (String) -> AccessLogEntity) = withContext(Dispatchers.IO) {
        // markAccessLogFor takes the same lock again; Java monitors are reentrant, so this nested
        // lock does not block.
        val shouldLog = synchronized(accessLogScheduleTimesByItemId) {
            shouldLogAccessFor(itemId).also { if (it) markAccessLogFor(itemId) }
        }
        if (shouldLog) {
            // Without a main user, nothing is inserted, yet the item stays marked for the next ten
            // seconds.
            appDatabase.userEntityDao().mainUserEntity()?.also { user ->
                val accessLog = createAccessLog(user.id)
                appDatabase
                    .accessLogEntityDao()
                    .insert(accessLog)
                // The new log's id is passed on so the upload request can name the log it was
                // scheduled for.
                syncAccessLogs(accessLog.id)
            }
        }
    }

    private fun shouldLogAccessFor(itemId: Long): Boolean {
        val lastAccessLogTime = accessLogScheduleTimesByItemId[itemId]
        // abs makes a clock that jumped backwards count as elapsed time too. Example: last mark at
        // 1000 ms; at 11000 ms the gap is exactly 10000 and still blocked, while at 11001 ms it is
        // allowed.
        return (lastAccessLogTime == null || abs(Date().time - lastAccessLogTime) > TimeUnit.SECONDS.toMillis(10))
    }

    /**
     * Internal and locked on its own, so callers in the module can mark an item directly and
     * suppress its access logs for ten seconds.
     */
    internal fun markAccessLogFor(itemId: Long) {
        synchronized(accessLogScheduleTimesByItemId) {
            accessLogScheduleTimesByItemId[itemId] = Date().time
        }
    }

    /**
     * Runs the database reads on the IO dispatcher. Users without an auth token produce no input
     * at all.
     */
    private suspend fun setupSyncInput(): List<SyncInput> = withContext(Dispatchers.IO) {
        val inputs = mutableListOf<SyncInput>()
        for (user in appDatabase.userEntityDao().allEntities()) {
            user.authToken?.value?.also { token ->
                val ticketIds = appDatabase.ticketEntityDao().allSkiingDaysOfUser(user.id)
                inputs.add(
                    SyncInput(user.id, token, ticketIds, isMain = !user.isChildUser)
                )
            }
        }

        inputs
    }

    /**
     * Common input for every worker. A missing ticket id is stored as -1, so workers see -1 rather
     * than an absent key.
     */
    private fun createSyncInputData(
        authToken: String?,
        userId: String?,
        ticketId: Long?,
        forceTicketRefresh: Boolean
    ): Data = Data.Builder()
        .putString(INPUT_AUTH_TOKEN, authToken)
        .putString(INPUT_USER_ID, userId)
        .putLong(INPUT_TICKET_ID, ticketId ?: -1L)
        .putBoolean(INPUT_FORCE_TICKET_REFRESH, forceTicketRefresh)
        .build()

    /**
     * Like most builders here, it adds a 100 ms initial delay and the linear retry backoff from
     * setSyncBackoffCriteria.
     */
    private fun createGetUserWorker(
        syncConstraints: Constraints,
        syncInputData: Data
    ) = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(GetUserWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(syncInputData)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    private fun createFindResortsWorker(
        syncConstraints: Constraints,
        syncInputData: Data
    ) = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(FindResortsWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(syncInputData)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    private fun createCompetitionListWorker(
        syncConstraints: Constraints,
        syncInputData: Data
    ) = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(CompetitionListWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(syncInputData)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    /**
     * Unlike the other sync requests, this one has no initial delay and no custom backoff, so
     * WorkManager's default retry policy applies.
     */
    private fun createGetTicketWorker(
        ticketInputData: Data,
        syncConstraints: Constraints
    ) = OneTimeWorkRequest
        .Builder(GetTicketWorker::class.java)
        .setConstraints(syncConstraints)
        .setInputData(ticketInputData)
        .build()

    /**
     * The given ticket id overwrites INPUT_TICKET_ID from the shared input, so one input can serve
     * refreshes of several tickets.
     */
    private fun createRefreshTicketWorker(
        syncInputData: Data,
        ticketId: Long,
        syncConstraints: Constraints
    ): OneTimeWorkRequest = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(RefreshTicketWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(
                Data.Builder()
                    .putAll(syncInputData)
                    .putLong(INPUT_TICKET_ID, ticketId)
                    .build()
            )
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    private fun createSkiingdayIdsWorker(
        syncInputData: Data,
        syncConstraints: Constraints
    ): OneTimeWorkRequest = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(SkiingdayIdsWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(syncInputData)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    private fun createFindTicketsWorker(
        syncInputData: Data,
        syncConstraints: Constraints
    ): OneTimeWorkRequest = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(FindTicketsWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(syncInputData)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    /**
     * Both ids overwrite the shared input and are -1 when null. sync passes both as null, while
     * the single-ticket and single-day paths set exactly one of them.
     */
    private fun createFindTicketGraphsWorker(
        syncInputData: Data,
        ticketId: Long?,
        skiingDayId: Long?,
        syncConstraints: Constraints
    ): OneTimeWorkRequest = setSyncBackoffCriteria(
        OneTimeWorkRequest
            .Builder(FindTicketGraphsWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(
                Data.Builder()
                    .putAll(syncInputData)
                    .putLong(INPUT_TICKET_ID, ticketId ?: -1L)
                    .putLong(INPUT_SKIING_DAY_ID, skiingDayId ?: -1L)
                    .build()
            )
            .setInitialDelay(100L, TimeUnit.MILLISECONDS)
    ).build()

    private fun createFindSkimoviesWorker(
        syncInputData: Data,
        syncConstraints: Constraints
    ): OneTimeWorkRequest {

        // Copies the input into a new Data with identical entries.
        val data = Data.Builder()
            .putAll(syncInputData)
            .build()

        return setSyncBackoffCriteria(
            OneTimeWorkRequest
                .Builder(FindSkimoviesWorker::class.java)
                .setConstraints(syncConstraints)
                .setInputData(data)
                .setInitialDelay(100L, TimeUnit.MILLISECONDS)
        ).build()
    }

    private fun createTop100RankingsWorker(syncInputData: Data, syncConstraints: Constraints): OneTimeWorkRequest {
        val data = Data.Builder()
            .putAll(syncInputData)
            .build()

        return setSyncBackoffCriteria(
            OneTimeWorkRequest.Builder(GetTop100RankingsWorker::class.java)
                .setConstraints(syncConstraints)
                .setInputData(data)
                .setInitialDelay(100L, TimeUnit.MILLISECONDS)
        ).build()
    }

    private fun createPhotobooksWorker(syncInputData: Data, syncConstraints: Constraints): OneTimeWorkRequest {
        val data = Data.Builder()
            .putAll(syncInputData)
            .build()

        return setSyncBackoffCriteria(
            OneTimeWorkRequest
                .Builder(GetRemotionPhotobooksWorker::class.java)
                .setConstraints(syncConstraints)
                .setInputData(data)
                .setInitialDelay(100L, TimeUnit.MILLISECONDS)
        ).build()
    }

    /**
     * With LINEAR backoff, retries wait 10 s, 20 s, 30 s and so on, growing by 10 s per attempt.
     */
    private fun setSyncBackoffCriteria(workerRequestBuilder: OneTimeWorkRequest.Builder) = workerRequestBuilder
        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)

    /**
     * Access-log requests keep WorkManager's default backoff, because setSyncBackoffCriteria is
     * not applied here.
     */
    private fun createAccessLogWorker(
        syncInputData: Data,
        syncConstraints: Constraints
    ): OneTimeWorkRequest {

        val data = Data.Builder()
            .putAll(syncInputData)
            .build()

        return OneTimeWorkRequest
            .Builder(AccessLogWorker::class.java)
            .setConstraints(syncConstraints)
            .setInputData(data)
            .setInitialDelay(100L, TimeUnit.MILLISECONDS).build()
    }

    /**
     * Returns null for a null or blank id and for an unknown user or a user without a token. The
     * caller then falls back to the main user.
     */
    private suspend fun tokenFor(userId: String?): String? = withContext(Dispatchers.IO) {
        if (userId.isNullOrBlank()) {
            null
        } else {
            appDatabase.userEntityDao().userEntityById(userId)?.authToken?.value
        }
    }

    /**
     * Looks up the main user on the IO dispatcher so suspend callers can call it from any thread.
     */
    private suspend fun mainUser(): UserEntity? = withContext(Dispatchers.IO) {
        appDatabase.userEntityDao().mainUserEntity()
    }

    /**
     * Each factory passes the given token to the injected BelberoWebservices and returns a new
     * client bound to it.
     */
    fun createResortsWebservice(authToken: String): ResortWebService = webservices.createResortWebService(authToken)
    fun createUserWebservice(authToken: String): UserWebService = webservices.createUserWebService(authToken)
    fun createTicketsWebservice(authToken: String): TicketWebService = webservices.createTicketWebService(authToken)
    fun createSkimovieWebservice(authToken: String): SkimovieWebService = webservices.createSkimovieWebService(authToken)
    fun createItemsWebservice(authToken: String): ItemWebService = webservices.createItemWebService(authToken)

    /**
     * The competition client comes from the separate Webservices instance and takes no auth token.
     */
    fun createCompetitionWebservice(): MagicCompetitionWebservice {
        return magicWebservices.createMagicCompetitionWebservice()
    }
}
