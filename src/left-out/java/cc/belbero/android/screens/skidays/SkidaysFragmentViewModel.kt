/*
 * Backs the ski days screen by building a flat list of ski day items grouped by season and
 * publishing it through items. Each season's items are followed by its summary item, and the list
 * may end in a rating item. fetchItems loads that list on the IO dispatcher and runs again
 * whenever the event bus reports a changed ski pass. While scrolling, completelyVisibleItem finds
 * the season of the visible row and rebuilds or re-highlights the bar graph, and tapping a bar
 * scrolls back to the matching ski day, so both directions rely on the summary-after-days order.
 * Clicks become one-shot navigation and rating events, and showEmptyView tracks whether the
 * current user has any tickets.
 */
package cc.belbero.android.screens.skidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.rating.RatingTracker
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.skidays.EventViewHolderViewModel
import cc.belbero.skilineuikit.screens.skidays.SeasonSummaryViewHolderUiModel
import cc.belbero.skilineuikit.screens.skidays.SkidayViewHolderViewModel
import cc.belbero.skilineuikit.screens.skidays.SkidaysItem

import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasChanged

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Built through Factory below, which takes every dependency from an Environment.
 */
class SkidaysFragmentViewModel(
    val appDatabase: AppDatabase,
    private val appSettings: AppSettings,
    private val ratingTracker: RatingTracker,
    private val userRepository: UserRepository,
    private val eventBus: JamesEventBus
) : ViewModel() {
    /**
     * Summary item of the season the graph currently shows; completelyVisibleItem compares against
     * it to skip rebuilding the graph, and a tapped bar is resolved inside this season.
     */
    private var currentSeason: SkidaysItem.SeasonSummaryItem? = null

    /**
     * Flat list in season order: a season's ski day items, then its SeasonSummaryItem, and
     * possibly one trailing RatingItem; every index helper below assumes this order.
     */
    var items = MutableLiveData<List<SkidaysItem>>()
    val scrollToEvent = MutableLiveData<SingleEvent<Int>>()
    val navigationEvent = MutableLiveData<SingleEvent<NavigationEvent>>()
    val graphViewModel = MutableLiveData<GraphViewModel>()
    val ratingEvent = MutableLiveData<SingleEvent<Boolean>>()

    val currentUser: LiveData<UserEntity> = userRepository.currentUser

    private val getSkiDaysStatisticUseCase: GetSkiDaysStatisticUseCase by lazy {
        GetSkiDaysStatisticUseCase(appDatabase)
    }

    private var ratingShownTracked: Boolean = false

    /**
     * Each value of hasSynced is wrapped in a new SingleEvent, so an observer can handle each sync
     * notification once.
     */
    val shouldFetchItems: LiveData<SingleEvent<Boolean>> = Transformations.map(appSettings.hasSynced) {
        SingleEvent(it)
    }
    /**
     * Receives a zero-based bar index from the graph, walks the current season from its first item
     * up to its summary counting SkidayItems, and scrolls to the ski day whose count equals the
     * index. Example: with [d1, d2, Sum1, d3, d4, Sum2] and Sum2 current, the walk starts at 3, so
     * bar 1 matches d4 and scrollToEvent receives 4. Nothing happens while items or the current
     * season are unset.
     */
    private val onGraphViewBarSelected: (Int) -> Unit = barSelected@{ index ->
        items.value?.let { allItems ->
            currentSeason?.let { currentSeason ->
                val seasonStartIndex = allItems.indexOf(currentSeason)
                val firstSkidayIndexForCurrentSeason = firstItemForSeason(seasonStartIndex)
                firstSkidayIndexForCurrentSeason?.let { firstSkidayIndex ->
                    var itemCounter = -1
                    for (itemIndex in firstSkidayIndex..seasonStartIndex) {
                        items.value?.getOrNull(itemIndex)?.let { item ->
                            if (item is SkidaysItem.SkidayItem) {
                                itemCounter++
                            }
                            if (itemCounter == index) {
                                val index = items.value?.indexOf(item) ?: return@barSelected
                                scrollToEvent.value = SingleEvent(index)
                                return@barSelected
                            }
                        }
                    }
                }
            }
        }
    }

    val showEmptyView: MediatorLiveData<Boolean> = MediatorLiveData()

    init {
        // Counts as empty until the first tickets list arrives.
        showEmptyView.value = true
        // Tickets source of the previously observed user, replaced on every user change
        var ticketsOfUser: LiveData<*>? = null
        // On each user change the previous user's tickets source is detached first, so only the
        // current user's tickets decide the value and an older user's list cannot overwrite it.
        showEmptyView.addSource(userRepository.currentUser) {
            ticketsOfUser?.let { previousSource -> showEmptyView.removeSource(previousSource) }
            val allUserTicketsLiveData = appDatabase.ticketEntityDao().allOfUser(it.id)
            showEmptyView.addSource(allUserTicketsLiveData) { list ->
                showEmptyView.value = list.isNullOrEmpty()
            }
            ticketsOfUser = allUserTicketsLiveData
        }
        subscribeToRefreshEvent()
    }

    /**
     * Takes a fully visible adapter position, finds the summary of its season, then the zero-based
     * ordinal of the last ski day up to that position and highlights that bar. The graph is
     * rebuilt only when the season changes, and the highlight is applied again afterwards so the
     * new graph gets it too. Example: [d1, d2, Sum1, d3, d4, Sum2] at position 4 gives Sum2, first
     * item 3 and bar 1.
     */
    fun completelyVisibleItem(position: Int) {
        val completelyVisibleItemSeason =
            seasonForItem(position) ?: return

        val indexOfTheCompletelyVisibleItemSeason = items.value?.indexOf(completelyVisibleItemSeason) ?: 0
        val indexOfFirstSkidayForSeason = firstItemForSeason(indexOfTheCompletelyVisibleItemSeason)
        val completelyVisibleSkidaysIndex =
            nearestSkidayIndexForPosition(indexOfFirstSkidayForSeason ?: 0, position)
        graphViewModel.value?.updateHighlightedBar(completelyVisibleSkidaysIndex)
        if (completelyVisibleItemSeason == this.currentSeason) {
            return
        }

        this.currentSeason = completelyVisibleItemSeason
        // Bars are numbered from 1 on the x axis, one per entry of seasonVerticalMeters; the third
        // value counts distinct dates among the summary's items, or 0 when it has none.
        graphViewModel.value = GraphViewModel(
            completelyVisibleItemSeason.viewModel.seasonTitle(),
            completelyVisibleItemSeason.viewModel.seasonVerticalMeters.mapIndexed { index, value ->
                GraphViewModel.GraphDataPoint(index + 1f, value)
            },
            completelyVisibleItemSeason.viewModel.items?.groupBy { it.date }?.size ?: 0,
            onGraphViewBarSelected
        )
        graphViewModel.value?.updateHighlightedBar(completelyVisibleSkidaysIndex)
    }

    fun fetchItems() {
        // Loading happens inside the rating callback, so isTimeForRating is known when deciding on
        // the trailing rating item; the ask-for-rating event is tracked at most once per ViewModel
        // instance.
        ratingTracker.isItTimeToAskForARating { isTimeForRating ->
            if (!ratingShownTracked && isTimeForRating) {
                ratingShownTracked = true
                track(Event.AskForRating())
                Environment.current.ratingTracker.trackRatingDialogPresentation()
            }

            // Nothing is loaded while no current user is set.
            val userId = userRepository.currentUser.value?.id ?: return@isItTimeToAskForARating
            // Database reads run on the IO dispatcher, which is why the result is published with
            // postValue instead of setting value.
            viewModelScope.launch(Dispatchers.IO) {
                val resorts = appDatabase.resortEntityDao().allWithDisabledGraphAsList()
                // fetch yields a pair: ski day items per season key, and summary entities per
                // season key.
                getSkiDaysStatisticUseCase.fetch(resorts, userId).run {
                    val seasonData = first
                    val seasonTitleSummary = second
                    val allItems: MutableList<SkidaysItem> = mutableListOf()
                    // Seasons go out in ascending key order, and a season's summary item follows
                    // its ski days only when it has summary entities.
                    val seasonKeysSorted = seasonData.keys.sortedBy { it }
                    seasonKeysSorted.forEach { season ->
                        val skidays = seasonData[season] ?: emptyList()
                        allItems.addAll(skidays)

                        val summaryEntities = seasonTitleSummary[season] ?: emptyList()
                        if (summaryEntities.isNotEmpty()) {
                            val seasonSummaryItemViewModel = SeasonSummaryViewHolderUiModel(
                                items = summaryEntities,
                                season = season,
                                resorts = resorts
                            )
                            val seasonSummaryItem = SkidaysItem.SeasonSummaryItem(
                                season,
                                seasonSummaryItemViewModel
                            )
                            allItems.add(seasonSummaryItem)
                        }
                    }
                    // The rating row is appended when settings force it or when it is time to ask.
                    if (Environment.current.appSettings.forceRatingUI || isTimeForRating) {
                        allItems += SkidaysItem.RatingItem("ratingItemId")
                    }
                    items.postValue(allItems)
                }
            }
        }
    }

    /**
     * These accessors return null when items are not loaded, the position is out of range or the
     * item there has another type.
     */
    fun skidayViewHolderViewModelFor(position: Int): SkidayViewHolderViewModel? {
        return (items.value?.getOrNull(position) as? SkidaysItem.SkidayItem)?.viewModel
    }

    fun eventViewHolderViewModelFor(position: Int): EventViewHolderViewModel? {
        return (items.value?.getOrNull(position) as? SkidaysItem.EventItem)?.viewModel
    }

    fun seasonSummaryViewHolderViewModelFor(position: Int): SeasonSummaryViewHolderUiModel? {
        return (items.value?.getOrNull(position) as? SkidaysItem.SeasonSummaryItem)?.viewModel
    }

    /**
     * Runs fetchItems on the main dispatcher for every SkiPassWasChanged event; collectLatest
     * cancels handling of an earlier event if a newer one arrives first, and collection lasts as
     * long as viewModelScope.
     */
    private fun subscribeToRefreshEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            val skiPassWasChangedEvent = eventBus.subscribe(SkiPassWasChanged::class)
            skiPassWasChangedEvent.collectLatest {
                withContext(Dispatchers.Main.immediate) {
                    fetchItems()
                }
            }
        }
    }

    /**
     * Counts SkidayItems from seasonStartIndex through position inclusive and returns the count
     * minus one, the bar of the last ski day reached; other item types are skipped, and 0 is
     * returned when none is found.
     */
    private fun nearestSkidayIndexForPosition(seasonStartIndex: Int, position: Int): Int {
        var index = -1
        for (itemIndex in seasonStartIndex..position) {
            if (items.value?.getOrNull(itemIndex) is SkidaysItem.SkidayItem) {
                index++
            }
        }
        return if (index == -1) 0 else index
    }

    /**
     * Starts backwards until a SeasonSummary is found, returns the index of the first Skiday for that season
     */
    private fun firstItemForSeason(seasonIndex: Int): Int? {
        val maxIndex = 0
        val minIndex = -1
        // Returns the index right after an earlier SeasonSummaryItem, or 0 when the scan reaches
        // the start; null when seasonIndex is 0 or less, since the loop never runs. Example: in
        // [d1, d2, Sum1, d3] with seasonIndex 3, index 2 is a summary, giving 3.
        var i = seasonIndex - 1
        while (i > minIndex) {
            val previousItem = items.value?.getOrNull(i)
            when (previousItem) {
                is SkidaysItem.SeasonSummaryItem -> {
                    return i + 1
                }
                else -> {
                }
            }
            if (i == maxIndex) {
                return maxIndex
            }
            i--
        }
        return null
    }

    /**
     * Scans forward from position for the first SeasonSummaryItem, which by the list order closes
     * that item's season; null when none follows, as for a trailing RatingItem, or when items are
     * not loaded.
     */
    private fun seasonForItem(position: Int): SkidaysItem.SeasonSummaryItem? {
        val listSize = (items.value?.size ?: 1) - 1
        for (i in position..listSize) {
            val item = items.value?.getOrNull(i) ?: return null
            when (item) {
                is SkidaysItem.SeasonSummaryItem -> {
                    return item
                }
                else -> {
                }
            }
        }
        return null
    }

    /**
     * One-shot navigation targets emitted through navigationEvent by onClickViewHolder.
     */
    sealed class NavigationEvent {
        object SkidayDisabled : NavigationEvent()
        class SkidayDetail(
            val ticketId: Long?,
            val skiingDayId: Long?
        ) : NavigationEvent()

        class Event(val skiingEventId: String?) :
            NavigationEvent()
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(private val environment: Environment) : ViewModelProvider.Factory {
        /**
         * Only SkidaysFragmentViewModel or one of its supertypes can be requested; any other class
         * is rejected with IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SkidaysFragmentViewModel::class.java)) {
                return (SkidaysFragmentViewModel(
                    environment.appDatabase,
                    environment.appSettings,
                    environment.ratingTracker,
                    environment.userRepository,
                    environment.eventBus
                ) as T)
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }

    /**
     * Posts the answer as a one-shot event; postValue allows calling from any thread.
     */
    fun onClickRating(like: Boolean) {
        ratingEvent.postValue(SingleEvent(like))
    }

    /**
     * Ski days with a disabled graph lead to SkidayDisabled, others to their detail by ticket and
     * skiing day ids; event items open the event by id, and other item types are ignored.
     */
    fun onClickViewHolder(item: SkidaysItem) {
        if (item is SkidaysItem.SkidayItem) {
            val navigationEvent = if (item.viewModel.disabledGraph) {
                NavigationEvent.SkidayDisabled
            } else {
                NavigationEvent.SkidayDetail(item.viewModel.ticketId, item.viewModel.skiingDayId)
            }
            this.navigationEvent.value = SingleEvent(navigationEvent)
        } else if (item is SkidaysItem.EventItem) {
            val event = NavigationEvent.Event(item.skiingEventId)
            this.navigationEvent.value = SingleEvent(event)
        }
    }
}
