/*
 * Builds the ski days list from database and ranking data and keeps it in step with the signed-in
 * user. Each time a user appears, fetchSkidaysData and fetchCompetitions swap the sources of two
 * MediatorLiveData holders. Forever observers set up in init then call prepareItems, right away on
 * the first call and after a delay on later ones. prepareItems runs the statistic, order and fill
 * use cases and adds a rating card when one is due. The list then goes out through skidaysItems.
 * Scroll positions fed to highlightActiveItem pick the season whose graph is shown. A tap on a
 * graph bar is turned back into a scroll position through onGraphViewBarSelected.
 */
package cc.belbero.skilineuikit.screens.skidays

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import cc.belbero.skilinekit.model.TicketEntity
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.rating.RatingTracker
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.skidays.types.rating.RatingUiModel
import cc.belbero.skilineuikit.screens.skidays.types.season.SeasonInNumbersUiModel
import cc.belbero.skilineuikit.screens.skidays.types.skiday.SkidayUiModel
import cc.belbero.skilineuikit.screens.skidays.usecases.FillSkiDaysItemsUseCase
import cc.belbero.skilineuikit.screens.skidays.usecases.GetSkiDaysStatisticUseCase
import cc.belbero.skilineuikit.screens.skidays.usecases.OrderSkiDaysItemsUseCase

import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationtracking.logging.Event

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

private const val FETCH_DEBOUNCE = 1_000L

/**
 * This ViewModel is responsible for fetching and converting the data needed for the ski days screen.
 */
class SkidaysFragmentViewModel(
    val appDatabase: AppDatabase,
    private val ratingTracker: RatingTracker?,
    private val userRepository: UserRepository,
    private val competitionRepository: CompetitionRepository,
    private val surveyFeature: Configurations.Configuration.Features.Survey,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl,
) : ViewModel(),
    ViewModelDispatchersProvider by viewModelDispatchersProvider {

    /**
     * The season summary whose graph is shown now; highlightActiveItem rebuilds the graph only
     * when a different summary becomes active.
     */
    private var activeSeasonSummaryItem: SeasonInNumbersUiModel? = null
    /**
     * Makes sure AskForRating is logged and presentation is recorded at most once for each
     * instance of this ViewModel.
     */
    private var ratingShownTracked = false
    private val _skidaysItems = MutableLiveData<List<SkidaysItem>>()
    val skidaysItems: LiveData<List<SkidaysItem>> = _skidaysItems

    private val _scrollToEvent = MutableLiveData<SingleEvent<Int>>()
    val scrollToEvent: LiveData<SingleEvent<Int>> = _scrollToEvent

    private val _graphViewModel = MutableLiveData<GraphViewModel>()
    val graphViewModel: LiveData<GraphViewModel> = _graphViewModel

    private val _ratingEvent = MutableLiveData<SingleEvent<Boolean>>()
    val ratingEvent: LiveData<SingleEvent<Boolean>> = _ratingEvent

    /**
     * Starts with an all-null SkidaysData, so each source callback always has a value to copy
     * from.
     */
    private val skidaysData = MediatorLiveData<SkidaysData>().apply { value = SkidaysData() }

    private val top100RankingData = MediatorLiveData<Top100RankingData>().apply { value = Top100RankingData() }

    // The sources of the last fetched user, removed when the next fetch adds its own
    private var skidaysSources = listOf<LiveData<*>>()
    private var top100RankingSources = listOf<LiveData<*>>()

    private val getSkiDaysStatisticUseCase: GetSkiDaysStatisticUseCase by lazy { GetSkiDaysStatisticUseCase(appDatabase) }

    private val orderSkiDaysItemsUseCase: OrderSkiDaysItemsUseCase by lazy { OrderSkiDaysItemsUseCase(surveyFeature) }

    /**
     * The use case gets its own callback that posts a whole list, so _skidaysItems can also be
     * replaced from inside the use case, not just by prepareItems.
     */
    private val fillSkiDaysItemsUseCase: FillSkiDaysItemsUseCase by lazy {
        FillSkiDaysItemsUseCase(viewModelScope) { items -> _skidaysItems.postValue(items) }
    }

    /**
     * Turns a bar index into a list position. In the list, a season's ski days come before its
     * summary item, so the walk goes backward from the summary and bar 0 is the active ski day
     * nearest to it. Example: with a summary at 0, active ski days at 1 and 3, a disabled day at 2
     * and the active summary at 4, bar 0 scrolls to 3 and bar 1 scrolls to 1.
     */
    private val onGraphViewBarSelected: (selectedIndex: Int) -> Unit = { selectedIndex ->
        _skidaysItems.value?.let { items ->
            activeSeasonSummaryItem?.let { currentActiveSeasonSummaryItem ->
                val currentActiveSeasonSummaryItemIndex = items.indexOf(currentActiveSeasonSummaryItem)
                // If the summary is no longer in the list, indexOf gives -1 and this gives 0, so
                // the check below fails and nothing scrolls.
                val firstSeasonItemIndex = firstSeasonItemIndex(currentActiveSeasonSummaryItemIndex, items)

                if (firstSeasonItemIndex <= currentActiveSeasonSummaryItemIndex) {
                    var skidaysItemIndexToSmoothScrollTo = currentActiveSeasonSummaryItemIndex
                    // Starts at -1 so the first active ski day found matches bar 0.
                    var activeSkidaysItemsCounter = -1

                    while (true) {
                        if (isItemActiveSkiday(skidaysItemIndexToSmoothScrollTo, items)) {
                            activeSkidaysItemsCounter++

                            if (activeSkidaysItemsCounter == selectedIndex) {
                                _scrollToEvent.value = SingleEvent(skidaysItemIndexToSmoothScrollTo)
                                break
                            }
                        }

                        // Stops at the season's first item; a bar index higher than the season's
                        // active day count sends no scroll event.
                        if (skidaysItemIndexToSmoothScrollTo != firstSeasonItemIndex) {
                            skidaysItemIndexToSmoothScrollTo--
                        } else {
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts as true and then follows whether the current user has any tickets; a null or empty
     * ticket list shows the empty view.
     */
    val showEmptyView: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true

        var ticketsOfUser: LiveData<List<TicketEntity>>? = null

        addSource(userRepository.currentUser) { currentUser: UserEntity? ->
            ticketsOfUser?.let { removeSource(it) } // Remove previous ticket source if exists
            // When the user turns null, the old ticket source is removed and none is added, so the
            // last value is kept.
            ticketsOfUser = currentUser?.let { appDatabase.ticketEntityDao().allOfUser(it.id) }?.also { loadedTickets ->
                addSource(loadedTickets) { tickets ->
                    this.value = tickets.isNullOrEmpty()
                }
            }
        }
    }

    private val currentUserObserver = Observer<UserEntity?> { currentUser ->
        // Nobody is signed in once the logout has cleared the users.
        currentUser ?: return@Observer
        // Each new user replaces the sources of both mediators, so data from the previous user's
        // sources stops arriving.
        fetchSkidaysData(currentUser.id)
        fetchCompetitions(currentUser.id)
    }

    /**
     * Both mediator observers in init share this runner, so emissions from either source go
     * through the same runner.
     */
    private val controlledFetchRunner = ControlledRunner<Unit>()

    // The forever observers of the two mediators, kept so that onCleared can remove them
    private lateinit var skidaysDataObserver: Observer<SkidaysData?>
    private lateinit var top100RankingDataObserver: Observer<Top100RankingData?>

    /**
     * Builds the ViewModel from the environment; if no survey configuration is set, it falls back
     * to a default Survey.
     */
    class Factory(private val environment: BelberoUIKitEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(SkidaysFragmentViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can\'t be initialized with this Factory.")
            }

            // The unchecked cast is sound because the check above only lets
            // SkidaysFragmentViewModel or a supertype through.
            return SkidaysFragmentViewModel(
                environment.appDatabase,
                environment.ratingTracker,
                environment.belberoUserRepository,
                environment.competitionRepository,
                environment.configuration().features.survey ?: Configurations.Configuration.Features.Survey(),
            ) as T
        }
    }

    /**
     * observeForever delivers the current value at once, so both mediator observers run right away
     * with their all-null starting data; prepareItems then returns early until skidaysData is
     * ready.
     */
    init {
        userRepository.currentUser.observeForever(currentUserObserver)

        // Only the first emission prepares the items right away, later ones are debounced
        var skidaysDataReadyCounter = 0
        // Emissions that are not ready are skipped and do not advance the counter, so the
        // immediate run happens on the first complete data set.
        skidaysDataObserver = Observer<SkidaysData?> { skidays ->
            if (skidays != null && skidays.isReady) {
                skidaysDataReadyCounter++
                val debounceDelay = if (skidaysDataReadyCounter == 1) 0L else 1000L
                // prepareItems starts its own coroutine in viewModelScope, so the runner governs
                // only the delay that comes before it.
                viewModelScope.launch(ioDispatcher) {
                    controlledFetchRunner.cancelPreviousThenRun {
                        delay(debounceDelay)

                        prepareItems()
                    }
                }
            }
        }
        skidaysData.observeForever(skidaysDataObserver)

        var top100RankingDataReadyCounter = 0
        // Unlike the ski days observer, this one does not wait for the ranking lists, because
        // rankings are optional input to the list.
        top100RankingDataObserver = Observer<Top100RankingData?> {
            top100RankingDataReadyCounter++
            val debounceDelay = if (top100RankingDataReadyCounter == 1) 0L else 1000L
            viewModelScope.launch(ioDispatcher) {
                controlledFetchRunner.cancelPreviousThenRun {
                    delay(debounceDelay)

                    prepareItems()
                }
            }
        }
        top100RankingData.observeForever(top100RankingDataObserver)
    }

    override fun onCleared() {
        // Removes the forever observers added in init, so the repository no longer holds this
        // ViewModel and the mediators stop collecting their sources.
        userRepository.currentUser.removeObserver(currentUserObserver)
        skidaysData.removeObserver(skidaysDataObserver)
        top100RankingData.removeObserver(top100RankingDataObserver)
        super.onCleared()
    }

    /**
     * Flows are turned into LiveData on the IO dispatcher; the mediator is only changed on the
     * main dispatcher, where addSource and removeSource must be called.
     */
    private fun fetchSkidaysData(userId: String) {
        viewModelScope.launch(ioDispatcher) {
            val disabledResortsLiveData = appDatabase.resortEntityDao().allWithDisabledGraphFlow().asLiveData()
            val ticketsLiveData = appDatabase.ticketEntityDao().allWithNoSkiingDaysOfUserFlow(userId).asLiveData()
            val skiingDaysWithEventsLiveData = appDatabase.skiingDayEntityDao().allWithEventsOfUserFlow(userId).asLiveData()
            val moviesLiveData = appDatabase.skimovieEntityDao().allOfUserFlow(userId).asLiveData()

            withContext(mainDispatcher) {
                // Removing the previous user's sources first keeps old callbacks from writing into
                // the new user's data.
                skidaysSources.forEach { skidaysData.removeSource(it) }
                skidaysSources = listOf(disabledResortsLiveData, ticketsLiveData, skiingDaysWithEventsLiveData, moviesLiveData)
                // Each callback copies in only its own field and skips equal lists, so an
                // unchanged emission does not start another rebuild.
                skidaysData.addSource(disabledResortsLiveData) { disabledResorts ->
                    if (disabledResorts != skidaysData.value?.disabledResorts) {
                        skidaysData.value = skidaysData.value?.copy(disabledResorts = disabledResorts)
                    }
                }

                skidaysData.addSource(ticketsLiveData) { tickets ->
                    if (tickets != skidaysData.value?.tickets) {
                        skidaysData.value = skidaysData.value?.copy(tickets = tickets)
                    }
                }

                skidaysData.addSource(skiingDaysWithEventsLiveData) { skiingDaysWithEvents ->
                    if (skiingDaysWithEvents != skidaysData.value?.skiingDaysWithEvents) {
                        skidaysData.value = skidaysData.value?.copy(skiingDaysWithEvents = skiingDaysWithEvents)
                    }
                }

                skidaysData.addSource(moviesLiveData) { movies ->
                    if (movies != skidaysData.value?.movies) {
                        skidaysData.value = skidaysData.value?.copy(movies = movies)
                    }
                }
            }
        }
    }

    private fun fetchCompetitions(userId: String) {
        // Works like fetchSkidaysData, with the three ranking flows from the competition
        // repository feeding top100RankingData.
        viewModelScope.launch(ioDispatcher) {
            val dailyCompetitionLiveData = competitionRepository.getUserRankingDailyFlow(userId).asLiveData()
            val perResortCompetitionLiveData = competitionRepository.getUserRankingPerResortFlow(userId).asLiveData()
            val overallCompetitionLiveData = competitionRepository.getUserRankingOverallFlow(userId).asLiveData()

            withContext(mainDispatcher) {
                top100RankingSources.forEach { top100RankingData.removeSource(it) }
                top100RankingSources = listOf(dailyCompetitionLiveData, perResortCompetitionLiveData, overallCompetitionLiveData)
                top100RankingData.addSource(dailyCompetitionLiveData) { daily ->
                    if (daily != top100RankingData.value?.daily) {
                        top100RankingData.value = top100RankingData.value?.copy(daily = daily)
                    }
                }

                top100RankingData.addSource(perResortCompetitionLiveData) { perResort ->
                    if (perResort != top100RankingData.value?.perResort) {
                        top100RankingData.value = top100RankingData.value?.copy(perResort = perResort)
                    }
                }

                top100RankingData.addSource(overallCompetitionLiveData) { overall ->
                    if (overall != top100RankingData.value?.overall) {
                        top100RankingData.value = top100RankingData.value?.copy(overall = overall)
                    }
                }
            }
        }
    }

    /**
     * Reads both mediator values off the main thread and publishes the result with postValue.
     */
    private fun prepareItems() = viewModelScope.launch(ioDispatcher) {
        val skidaysState = skidaysData.value ?: return@launch

        val disabledResorts = skidaysState.disabledResorts
        val tickets = skidaysState.tickets
        val skiingDaysWithEvents = skidaysState.skiingDaysWithEvents
        val movies = skidaysState.movies

        // The same check as SkidaysData.isReady, done on local values so that the lists below are
        // non-null.
        if (disabledResorts == null || tickets == null || skiingDaysWithEvents == null || movies == null) {
            return@launch
        }

        val (statistics, secondaryStatistics) = getSkiDaysStatisticUseCase.fetch(disabledResorts, tickets, skiingDaysWithEvents, movies)
        val orderedSkiDays = orderSkiDaysItemsUseCase(statistics, secondaryStatistics, disabledResorts)

        val items = mutableListOf<SkidaysItem>()
        // A missing rating tracker means the card is shown only when the debug flag forces it.
        val shouldAskForRating = ratingTracker?.isItTimeToAskForARating() ?: false
        val shouldForceRatingCard = BelberoUIKitEnvironment.current.debugSettings?.forceRatingUI ?: false

        // The rating card always goes first, ahead of every ski day item.
        if (shouldAskForRating || shouldForceRatingCard) {
            items += RatingUiModel(::onClickRating)

            // A forced card is never tracked, so debug use does not count as a real rating
            // request.
            if (!ratingShownTracked && !shouldForceRatingCard) {
                ratingShownTracked = true
                Event.AskForRating.track()
                ratingTracker?.trackRatingDialogPresentation()
            }
        }

        // Ranking data may still be partly null here, because its observer does not wait for all
        // three lists.
        items.addAll(fillSkiDaysItemsUseCase(orderedSkiDays, top100RankingData.value))

        _skidaysItems.postValue(items)
    }

    /**
     * Removes the rating card from the current list without rebuilding anything; the next
     * prepareItems adds it back if it is still due.
     */
    fun hideRatingItem() {
        val items = _skidaysItems.value ?: return
        val ratingItem = items.firstOrNull { it is RatingUiModel } ?: return
        // Filters by equality, so any item equal to the rating card is dropped too.
        val newItems = items.filter { it != ratingItem }
        _skidaysItems.postValue(newItems)
    }

    /**
     * The position is the list position of the item now in view; negative values are ignored.
     */
    fun highlightActiveItem(position: Int) {
        if (position <= -1) {
            return
        }

        try {
            val currentSkidaysItems = skidaysItems.value

            if (currentSkidaysItems.isNullOrEmpty()) {
                return
            }

            // Finds the first summary at or after the position, so the item belongs to that
            // season. If there is none, this throws, and the catch below logs it.
            val currentSeasonInNumbersUiModel = seasonSummaryItemAfterPosition(position, currentSkidaysItems)
            val currentSeasonInNumbersUiModelIndex = currentSkidaysItems.indexOf(currentSeasonInNumbersUiModel)
            // Example: with active ski days at 1 and 3 and the summary at 4, position 1 counts two
            // active days and gives bar 1, the same bar onGraphViewBarSelected maps back to
            // position 1.
            val activeSkidayIndex = activeSkidayIndexForPosition(position, currentSeasonInNumbersUiModelIndex, currentSkidaysItems)

            // Moves the highlight on the graph already shown, even when the season below turns out
            // to be unchanged.
            _graphViewModel.value?.updateHighlightedBar(activeSkidayIndex)

            if (currentSeasonInNumbersUiModel == activeSeasonSummaryItem) {
                return
            }

            activeSeasonSummaryItem = currentSeasonInNumbersUiModel

            // Bars are numbered from 1 on the x axis, one for each vertical meter value of the
            // season.
            val graphDataPoints: List<GraphViewModel.GraphDataPoint> = currentSeasonInNumbersUiModel.seasonVerticalMeters
                .mapIndexed { index, verticalMeters ->
                    GraphViewModel.GraphDataPoint(
                        x = index.plus(1).toFloat(),
                        y = verticalMeters,
                    )
                }
            // Counts distinct dates among the season's items.
            val itemsPerResort = currentSeasonInNumbersUiModel.items.groupBy { it.date }.size
            _graphViewModel.value = GraphViewModel(
                seasonName = currentSeasonInNumbersUiModel.season,
                graphItems = graphDataPoints,
                uniqueSkiDays = itemsPerResort,
                onItemSelection = onGraphViewBarSelected,
            )
            // The new GraphViewModel starts without the highlight set above, so it is applied
            // again on the new instance.
            _graphViewModel.value?.updateHighlightedBar(activeSkidayIndex)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Counts active ski days from fromPosition up to toPosition, both included, minus one, which
     * gives a 0-based bar index. If there are none, the result is -1.
     */
    private fun activeSkidayIndexForPosition(
        fromPosition: Int,
        toPosition: Int,
        list: List<SkidaysItem>,
    ): Int {
        var skidaysItemsCounter = -1

        for (position in fromPosition..toPosition) {
            if (isItemActiveSkiday(position, list)) {
                skidaysItemsCounter++
            }
        }

        return skidaysItemsCounter
    }

    /**
     * Disabled graph days take up list positions but have no bar, so they are never counted;
     * positions out of range give false.
     */
    private fun isItemActiveSkiday(position: Int, list: List<SkidaysItem>): Boolean {
        return list.getOrNull(position).let { it is SkidayUiModel && !it.disabledGraph }
    }

    /**
     * Returns the index just after the previous summary, or 0 if none comes before, so the first
     * season starts at the top of the list.
     */
    private fun firstSeasonItemIndex(seasonInNumbersUiModelIndex: Int, list: List<SkidaysItem>): Int {
        for (position in seasonInNumbersUiModelIndex - 1 downTo 0) {
            val item = list.getOrNull(position)
            if (item is SeasonInNumbersUiModel) {
                return position + 1
            }
        }
        return 0
    }

    /**
     * The range goes one past the last index; getOrNull turns that extra step into null.
     */
    private fun seasonSummaryItemAfterPosition(position: Int, list: List<SkidaysItem>): SeasonInNumbersUiModel {
        for (p in position..list.size) {
            val item = list.getOrNull(p)
            if (item is SeasonInNumbersUiModel) {
                return item
            }
        }
        throw IllegalStateException("No SeasonInNumbersUiModel found after position $position")
    }

    /**
     * Given to the rating card as its callback; the SingleEvent lets the answer be handled once,
     * for example by RatingPresenter.
     */
    private fun onClickRating(like: Boolean) {
        _ratingEvent.postValue(SingleEvent(like))
    }
}
