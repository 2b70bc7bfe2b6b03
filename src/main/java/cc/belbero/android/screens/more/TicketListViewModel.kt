/*
 * Builds and drives a grouped ticket list from three database streams, tickets, users and resorts,
 * and handles selection, per-ticket refresh and deletion. Each stream feeds one shared merge step,
 * which only emits once all three have delivered. Clicks change the selection list and the loading
 * map, and the current items are then rebuilt with the matching flags. Deletions are queued as
 * unique WorkManager work under two names. One observer watches both names and, once all work is
 * finished, reports failures, clears the selection and refreshes the items.
 */
package cc.belbero.android.screens.more

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import cc.belbero.android.app.Environment
import cc.belbero.android.screens.main.SyncIndicationState
import cc.belbero.api.ticket.DeleteTicketRequest
import cc.belbero.api.ticket.DeleteTicketResponse
import cc.belbero.skilinekit.model.ResortEntity
import cc.belbero.skilinekit.model.TicketWithSkiingDays
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.sync.Sync
import cc.belbero.skilineuikit.screens.more.TicketStateMediator
import com.meltero.ada.destinationbaseui.util.getItemContainerBackground
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasDeletedEvent
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.worker.WorkerProvider
import com.meltero.ada.destinationfoundationkit.worker.WorkerProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.TimeUnit

class TicketListViewModel(sync: Sync, private val appDatabase: AppDatabase, private val workerProvider: WorkerProvider) : ViewModel() {

    /**
     * Holds the flattened list: a subtitle per user, then that user's tickets, then one footer. It
     * stays without a value until all three sources have emitted.
     */
    val items = MediatorLiveData<List<TicketListItem>>()
    val showEmptyText: LiveData<Boolean>
    /**
     * Maps a ticket id to whether its refresh work is still running. The map starts empty and is
     * changed in place, so its value must be set before any refresh.
     */
    val loadingTickets = TicketStateMediator<MutableMap<Long, Boolean>>().apply { value = mutableMapOf() }

    private val _navigationEvent = MutableLiveData<SingleEvent<DialogNavigationEvent>>()
    val navigationEvent: LiveData<SingleEvent<DialogNavigationEvent>>
        get() = _navigationEvent

    private val _errorEvent = MutableLiveData<SingleEvent<Pair<Long, Exception>>>()
    val errorEvent: LiveData<SingleEvent<Pair<Long, Exception>>>
        get() = _errorEvent

    /**
     * Tickets currently selected. An empty list means the screen is not in selection mode.
     */
    private val _selectedTickets = MutableLiveData<MutableList<TicketListItem.Ticket>>()
    val selectedTickets: LiveData<MutableList<TicketListItem.Ticket>>
        get() = _selectedTickets
    val syncIndicationState: LiveData<SyncIndicationState>

    /**
     * Shared by both delete work names, so a single or a bulk delete ends in the same handling.
     */
    private val deleteUserObserver: Observer<List<WorkInfo>>

    init {
        // Latest snapshot from each source. They stay null until that source first emits, which
        // keeps merge from building a partial list.
        var ticketEntities: List<TicketWithSkiingDays>? = null
        var usersEntities: List<UserEntity>? = null
        var resortEntities: List<ResortEntity>? = null

        items.apply {
            val ticketSource = appDatabase.ticketEntityDao().allWithSkiingDays()
            addSource(ticketSource) {
                ticketEntities = it
                merge(ticketEntities, usersEntities, resortEntities, this)
            }

            appDatabase.userEntityDao().all().also { users ->
                addSource(users) {
                    usersEntities = it
                    merge(ticketEntities, usersEntities, resortEntities, this)
                }
            }

            val resortSource = appDatabase.resortEntityDao().allLiveData()
            addSource(resortSource) {
                resortEntities = it
                merge(ticketEntities, usersEntities, resortEntities, this)
            }
        }
        // Emits true both when merge finds no tickets and when the list is empty. It emits nothing
        // before items has a value.
        showEmptyText = items.map { items ->
            items.isNullOrEmpty()
        }

        deleteUserObserver = Observer {
            val finishedItems = it.filter { workInfo -> workInfo.state.isFinished }
            // Acts only when every work entry under the name has finished. An empty list is
            // skipped, so the observer's first call with no work queued leaves the selection
            // alone.
            if (finishedItems.size == it.size && finishedItems.isNotEmpty()) {
                finishedItems.forEach { workInfo ->
                    val success = DeleteUserWorker.isSuccess(workInfo.outputData)
                    val ticketId = DeleteUserWorker.ticketId(workInfo.outputData)
                    // A ticket id of -1 means the worker received no ticket, so no error is raised
                    // for it.
                    if (!success && ticketId > -1) {
                        _errorEvent.value = SingleEvent(ticketId to Exception("Response not ok"))
                    }
                }
                _selectedTickets.update {
                    clear()
                }
                // Rebuilds the items after clearing, so the selection highlight is removed from
                // every ticket.
                updateLoadingState()
            }
        }

        // Set before the observers are registered because their callback edits this list in place.
        _selectedTickets.value = mutableListOf()
        // observeForever has no lifecycle owner. These registrations stay active until onCleared
        // removes them.
        workerProvider.getWorkerObserver(DELETE_USER_WORKER_NAME).observeForever(deleteUserObserver)
        workerProvider.getWorkerObserver(DELETE_USERS_WORKER_NAME).observeForever(deleteUserObserver)

        syncIndicationState = SyncIndicationState.fromSyncState(sync.syncState, viewModelScope)
    }

    private fun merge(
        ticketEntities: List<TicketWithSkiingDays>?,
        usersEntities: List<UserEntity>?,
        resortEntities: List<ResortEntity>?,
        data: MediatorLiveData<List<TicketListItem>>
    ) {
        // Returns early until all three sources have delivered at least once.
        val tickets = ticketEntities ?: return
        val users = usersEntities ?: return
        val resorts = resortEntities ?: return

        val itemsList = mutableListOf<TicketListItem>()

        val ticketTuples = tickets.map { ticketWithSkiingDays ->
            val user = users.find { it.id == ticketWithSkiingDays.ticket.userId }
            // Used as the ticket's display name, first name before username. It is null when no
            // user matches the ticket's userId.
            val name = user?.firstName ?: user?.username
            val id = user?.id
            val resort = resorts.find { it.id == ticketWithSkiingDays.ticket.resortId }
            val showGraph = resort?.showTicketGraph ?: false
            // Keeps the selection across database updates by matching on ticket id. Selected items
            // are not kept by identity.
            val selected = selectedTickets.value?.any { it.viewModel.ticketId == ticketWithSkiingDays.ticket.id } ?: false
            val viewModel = TicketViewHolderUiModel(ticketWithSkiingDays, name, id, showGraph, selected, ::onClickRefresh)
            // Sorts on the season date, falling back to the created date. The user is paired with
            // each ticket so tickets can be grouped below.
            user to TicketListItem.Ticket(viewModel, sortDate = (ticketWithSkiingDays.seasonDate() ?: ticketWithSkiingDays.ticket.createdDate).time)
        }

        // Groups by the users list, so a ticket whose userId matches no user (a null first) never
        // shows up. Users without tickets get no subtitle either.
        users.forEach { user ->
            val ticketsForCurrentUser = ticketTuples
                .filter { it.first == user }
                .map { it.second }

            if (ticketsForCurrentUser.isNotEmpty()) {
                val nameForSubtitle = user.firstName ?: user.username ?: ""
                itemsList.add(TicketListItem.SubTitle(nameForSubtitle.uppercase()))
                // Newest first. With three tickets, index 0 is first, index 2 is last, and index 1
                // is neither. The background comes from the index and the group size.
                val ticketUiModels = ticketsForCurrentUser.sortedByDescending { it.sortDate }.mapIndexed { index: Int, ticket: TicketListItem.Ticket ->
                    ticket.viewModel.isFirstItem = index == 0
                    ticket.viewModel.isLastItem = index == ticketsForCurrentUser.size - 1
                    ticket.viewModel.background = getItemContainerBackground(index, ticketsForCurrentUser.size)
                    ticket
                }
                itemsList.addAll(ticketUiModels)
            }
        }
        // The footer is only added when at least one ticket group exists, so an empty list stays
        // empty and showEmptyText turns true.
        if (itemsList.isNotEmpty()) itemsList.add(footerItem)
        data.value = itemsList
    }

    override fun onCleared() {
        // Removes the forever observers registered in init. Without this they would outlive the
        // ViewModel.
        workerProvider.getWorkerObserver(DELETE_USER_WORKER_NAME).removeObserver(deleteUserObserver)
        workerProvider.getWorkerObserver(DELETE_USERS_WORKER_NAME).removeObserver(deleteUserObserver)
        super.onCleared()
    }

    sealed class TicketListItem {

        data class Ticket(val viewModel: TicketViewHolderUiModel, val sortDate: Long) : TicketListItem() {
            companion object {
                /**
                 * Returned by getTypeForPosition and used to pick the view holder for a row.
                 */
                const val viewHolderType = 0
            }
        }

        data class SubTitle(val subTitle: String) : TicketListItem() {
            companion object {
                const val viewHolderType = 1
            }
        }

        /**
         * Has no data of its own. The Unit default lets a data class exist with no real fields.
         */
        data class Footer(val void: Unit = Unit) : TicketListItem() {
            companion object {
                const val viewHolderType = 2
            }
        }
    }

    class DeleteUserWorker(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {

        companion object {
            /**
             * Input carries the ticket id and the owner id, which may be null. The 100 ms delay
             * postpones the start of each request.
             */
            fun createRequest(ticketId: Long, userId: String?): OneTimeWorkRequest {
                val workerName = DeleteUserWorker::class.java
                return OneTimeWorkRequest.Builder(workerName)
                    .setInputData(
                        Data.Builder()
                            .putLong(TICKET_ID, ticketId)
                            .putString(USER_ID, userId)
                            .build()
                    )
                    .setInitialDelay(100, TimeUnit.MILLISECONDS)
                    .build()
            }

            /**
             * A missing flag reads as false, so output without the flag counts as a failure.
             */
            fun isSuccess(data: Data): Boolean {
                return data.getBoolean(IS_SUCCESS, false)
            }

            /**
             * Returns -1 when the output has no ticket id, matching the check in the delete
             * observer.
             */
            fun ticketId(data: Data): Long {
                return data.getLong(OUTPUT_TICKET_ID, -1)
            }

            private fun createSuccessResult(ticketId: Long): Result {
                val resultData = Data.Builder()
                    .putBoolean(IS_SUCCESS, true)
                    .putLong(OUTPUT_TICKET_ID, ticketId)
                    .build()
                return Result.success(resultData)
            }

            /**
             * Reports failure through the IS_SUCCESS flag in the output data. The delete observer
             * reads this flag, not the work state.
             */
            private fun createFailureResult(ticketId: Long): Result {
                val resultData = Data.Builder()
                    .putBoolean(IS_SUCCESS, false)
                    .putLong(OUTPUT_TICKET_ID, ticketId)
                    .build()
                return Result.success(resultData)
            }

            private const val TICKET_ID = "TICKET_ID"
            private const val USER_ID = "USER_ID"
            private const val IS_SUCCESS = "IS_SUCCESS"
            private const val OUTPUT_TICKET_ID = "OUTPUT_TICKET_ID"
        }

        override suspend fun doWork(): Result {
            val ticketId = inputData.getLong(TICKET_ID, -1)
            val userId = inputData.getString(USER_ID)

            // With no ticket id there is nothing to delete, so the worker ends at once with the -1
            // id.
            if (ticketId == -1L) return createSuccessResult(ticketId)
            return deleteTicket(ticketId, userId)
        }

        /**
         * Runs on the IO dispatcher because it does database lookups and a web call.
         */
        private suspend fun deleteTicket(ticketId: Long, userId: String?) = withContext(Dispatchers.IO) {
            val user = userId?.let { Environment.current.appDatabase.userEntityDao().userEntityById(it) }
            val authToken = user?.authToken?.value
            // With a token, the remote copy is deleted first and the local row is removed only
            // after an ok response. A missing user id, a missing user or a null token means only
            // the local row is deleted.
            if (authToken != null) {
                try {
                    val response = deleteRemoteTicket(ticketId, authToken)
                    if (response.isOk()) {
                        deleteLocalTicket(ticketId)
                    } else throw Exception("Response not ok")
                    createSuccessResult(ticketId)
                } catch (e: Exception) {
                    Timber.e(e)
                    createFailureResult(ticketId)
                }
            } else {
                deleteLocalTicket(ticketId)
                createSuccessResult(ticketId)
            }
        }

        private fun deleteRemoteTicket(ticketId: Long, authToken: String): DeleteTicketResponse {
            val request = DeleteTicketRequest().apply {
                this.ticketId = ticketId
                this.authToken = authToken
            }
            return Environment.current.defaultTicketWebService.deleteTicket(request)
        }

        private fun deleteLocalTicket(ticketId: Long) {
            // finally delete ticket from db
            val ticketDao = Environment.current.appDatabase.ticketEntityDao()
            // Does nothing if the ticket is already gone. The deleted event is only sent when a
            // row was really removed.
            ticketDao.findByIdAsObject(ticketId)?.let {
                ticketDao.delete(it)
                Environment.current.eventBus.emitEvent(SkiPassWasDeletedEvent)
            }
        }
    }

    /**
     * Carries the ticket that deleteItemAt chose and its position in the list.
     */
    class DialogNavigationEvent(val ticket: TicketListItem.Ticket, val position: Int)

    fun getTypeForPosition(position: Int): Int {
        /**
         * Returns -1 for a position outside the list or when items has no value yet.
         */
        return items.value?.getOrNull(position)?.let {
            when (it) {
                is TicketListItem.Ticket -> TicketListItem.Ticket.viewHolderType
                is TicketListItem.SubTitle -> TicketListItem.SubTitle.viewHolderType
                is TicketListItem.Footer -> TicketListItem.Footer.viewHolderType
            }
        } ?: -1
    }

    /**
     * Null for subtitle and footer rows as well as out-of-range positions.
     */
    fun viewModelForPosition(position: Int) = (items.value?.getOrNull(position) as? TicketListItem.Ticket)?.viewModel

    fun deleteItemAt(position: Int) {
        // Only ticket rows start a delete dialog. Subtitle and footer positions are ignored.
        val ticket = items.value?.getOrNull(position) as? TicketListItem.Ticket
        if (ticket != null) {
            _navigationEvent.value = SingleEvent(
                DialogNavigationEvent(
                    ticket,
                    position
                )
            )
        }
    }

    fun onClickRefreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // Starts a full sync on the IO dispatcher. Ticket rows are updated through the
            // database sources, not by this call.
            Environment.current.sync.sync(true, true)
        }
    }

    private fun onClickRefresh(ticketId: Long) {
        // Ignores repeated taps while a refresh for this ticket is still running.
        if (isLoadingTicket(ticketId)) return

        viewModelScope.launch(Dispatchers.IO) {
            val ticket = appDatabase.ticketEntityDao().findByIdAsObject(ticketId) ?: return@launch

            // Switches to the main thread before starting the refresh and observing its status,
            // because the observer callback writes LiveData through setValue.
            withContext(Dispatchers.Main.immediate) {
                Environment.current.sync.refreshTicket(ticket)
                loadingTickets.observeTicketStatus(ticket.id) {
                    // This is null when there is no status list, so the ticket is stored as not
                    // loading. For example, [RUNNING, SUCCEEDED] gives finished false, so the
                    // ticket is marked as loading.
                    val finished = it?.all { workerInfo -> workerInfo.state.isFinished }
                    // Stops observing only after a running state was recorded, so the last update
                    // still clears the loading flag.
                    if (finished == true && isLoadingTicket(ticket.id)) {
                        loadingTickets.stopTicketObserving(ticket.id)
                    }

                    loadingTickets.value?.put(ticketId, finished == false)
                    updateLoadingState()
                }
            }
        }
    }

    private fun isLoadingTicket(ticketId: Long): Boolean {
        return loadingTickets.value?.get(ticketId) ?: false
    }

    private fun updateLoadingState() {
        // Builds new Ticket and model copies rather than changing the old ones, so observers get
        // new item instances with the current selected and loading flags.
        items.value =
            items.value.orEmpty().map { item ->
                if (item is TicketListItem.Ticket) {
                    val model = item.viewModel
                    val selected = selectedTickets.value?.any { it.viewModel.ticketId == item.viewModel.ticketId } ?: false
                    val loading = loadingTickets.value?.get(item.viewModel.ticketId) ?: false

                    item.copy(viewModel = model.copy(isSelected = selected, isLoading = loading))
                } else {
                    item
                }
            }
    }

    fun onClickTicket(position: Int, longClick: Boolean) {
        val ticket = items.value?.getOrNull(position) as? TicketListItem.Ticket ?: return

        // A short tap outside selection mode does nothing here. A long press, or any tap once
        // something is selected, toggles that ticket.
        if (!longClick && selectedTickets.value?.isEmpty() == true) {
            // The app is not in selectionMode
            return
        } else {
            // app is  in selectionMode
            _selectedTickets.update {
                val index = indexOfFirst { selectedTicket -> selectedTicket.viewModel.ticketId == ticket.viewModel.ticketId }
                // Toggles by ticket id. For example, with selection [A], tapping A empties the
                // selection and leaves selection mode.
                if (index >= 0) removeAt(index) else add(ticket)
            }
        }

        items.value = items.value.orEmpty().map { item ->
            if (item is TicketListItem.Ticket) {
                val model = item.viewModel
                val selected = selectedTickets.value?.any { it.viewModel.ticketId == item.viewModel.ticketId } ?: false

                // The refresh callback is set again together with the selected flag on each copied
                // model.
                item.copy(viewModel = model.copy(isSelected = selected, onClickRefresh = ::onClickRefresh))
            } else {
                item
            }
        }
    }

    fun deleteSingleTicket(ticketUi: TicketListItem.Ticket) {
        // Queued under the single-delete name. Its completion reaches the same observer as bulk
        // deletes.
        workerProvider.runSequentiallyOneTimeWorkers(
            DELETE_USER_WORKER_NAME,
            listOf(DeleteUserWorker.createRequest(ticketUi.viewModel.ticketId, ticketUi.viewModel.ownerId))
        )
    }

    fun deleteSelectedItems() {
        // Copies the selection first, so later changes to the list do not affect the requests that
        // were built.
        selectedTickets.value?.toList()?.map {
            DeleteUserWorker.createRequest(it.viewModel.ticketId, it.viewModel.ownerId)
        }?.let {
            workerProvider.runSequentiallyOneTimeWorkers(DELETE_USERS_WORKER_NAME, it)
        }
    }

    class Factory(private val environment: Environment) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only TicketListViewModel or its supertypes can be created. Any other class throws.
            if (modelClass.isAssignableFrom(TicketListViewModel::class.java)) {
                return TicketListViewModel(
                    environment.sync,
                    environment.appDatabase,
                    WorkerProviderImpl.newInstance(Environment.current.context)
                ) as T
            } else throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    companion object {
        private const val DELETE_USER_WORKER_NAME = "TicketListViewModel_DELETE_USER_WORKER_NAME"
        private const val DELETE_USERS_WORKER_NAME = "TicketListViewModel_DELETE_USERS_WORKER_NAME"
    }

    /**
     * A single lazily created instance, so each merge appends the same footer object.
     */
    private val footerItem: TicketListItem.Footer by lazy {
        TicketListItem.Footer()
    }
}
