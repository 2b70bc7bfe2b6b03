/*
 * Backs the skiing-day screen by turning one day's ticket graph, skiing events and ski movies into
 * a single list of list items, and by exposing graph, statistics, survey, state, error and
 * navigation LiveData. With a ticket id the data come from three database LiveData joined in
 * mergeLiveData; with only a user id the graph is fetched once from the ticket API in
 * fetchGraphRemotely. Every source writes its items into a numbered chunk through putChunkItems,
 * which after a short debounce joins all chunks in chunk-id order and posts the result to items.
 * On the user's own day, further loaders add chunks for manual lifts, a survey card, the daily
 * ranking, competition buttons and the day-o-meter, and their click or completion callbacks later
 * rewrite those same chunks.
 */
package cc.belbero.skilineuikit.screens.skiday

import android.net.Uri
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import cc.belbero.api.ticket.FindManualLiftRequest
import cc.belbero.api.ticket.GetManualLiftRidesRequest
import cc.belbero.api.ticket.ManualLiftRideRequest
import cc.belbero.api.ticket.ManualLiftRidesResponse
import cc.belbero.skilinekit.extensions.formattedKmh
import cc.belbero.skilinekit.extensions.millisecondsToFormattedSeconds
import cc.belbero.skilinekit.foundation.Result
import cc.belbero.skilinekit.foundation.resolve
import cc.belbero.skilinekit.mapping.mapFrom
import cc.belbero.skilinekit.model.DetailType
import cc.belbero.skilinekit.model.MediaFileType
import cc.belbero.skilinekit.model.SkiingDayEntity
import cc.belbero.skilinekit.model.SkiingDayWithSkiingEvents
import cc.belbero.skilinekit.model.SkiingEventEntity
import cc.belbero.skilinekit.model.SkimovieEntity
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.model.Top100RankingEntity
import cc.belbero.skilinekit.model.detail
import cc.belbero.skilinekit.model.detailType
import cc.belbero.skilinekit.model.timestamp
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.persistence.AppDatabase
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.CompetitionRepository
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.screens.more.TicketStateMediator
import cc.belbero.skilineuikit.screens.skiday.today.NewcomerSurveyPredicate
import cc.belbero.skilineuikit.screens.skiday.today.ResortIdDataProvider
import cc.belbero.skilineuikit.screens.skiday.today.ScreverMetadataFactory
import cc.belbero.skilineuikit.screens.skiday.today.SkidayDateDataProvider
import cc.belbero.skilineuikit.screens.skiday.today.SkidayFragmentArguments
import cc.belbero.skilineuikit.screens.skiday.uiModels.AddManualLiftUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.CrossSellingListUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.DailySurveyUIModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideDividerUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.ManualRideUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.MediaEventData
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDailyRankingUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayDayOMeterUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayEvent
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayLiftUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayListItem
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMediaUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayMottoUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SkiDayPhotoUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.SurveyUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.TwoHorizontalButtonsUiModel
import cc.belbero.skilineuikit.screens.skiday.uiModels.UpcomingCompetitionsUiModel
import cc.belbero.skilineuikit.views.skiingDay.skiingDayGraphView.SkiingDayGraphViewModel
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationcontentkit.jamesTagParser.JamesTagDataProvider
import com.meltero.ada.destinationcontentkit.jamesTagParser.SimpleValueDataProvider
import com.meltero.ada.destinationcontentkit.jamesTagParser.UserIdEncryptedDataProvider
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.date.asLocalDate
import com.meltero.ada.destinationfoundationkit.date.asLocalDateTime
import com.meltero.ada.destinationfoundationkit.date.isToday
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationfoundationkit.util.md5
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationsurvey.repository.Survey
import com.meltero.ada.destinationsurvey.useCases.GetSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.MetadataFactory
import com.meltero.ada.destinationsurvey.useCases.SurveyPredicate
import com.meltero.ada.destinationsurvey.useCases.dayOMeter.GetDayOMeterSurveyUseCase
import com.meltero.ada.destinationsurvey.useCases.today.GetTodaySurveyUseCase
import java.time.LocalDate
import java.time.Period
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dispatcher provider is delegated, so ioDispatcher and mainDispatcher used below come from
 * it, and tests can pass their own provider in place of the default one.
 */
class SkidayFragmentViewModel internal constructor(
    private val arguments: SkidayFragmentArguments,
    private val appDatabase: AppDatabase,
    private val belberoUserRepository: UserRepository,
    private val ticketApi: MagicTicketWebservice,
    private val authTokenRepository: AuthTokenRepository,
    private val mediaRepository: MediaRepository,
    private val surveyFeature: Configurations.Configuration.Features.Survey,
    private val competitionRepository: CompetitionRepository,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl,
) : ViewModel(), ViewModelDispatchersProvider by viewModelDispatchersProvider {

    /**
     * Builds the view model from the screen arguments, taking every other dependency from the
     * current environment at creation time.
     */
    class Factory(
        private val arguments: SkidayFragmentArguments
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class, or a supertype of it, can be created; any other
            // requested class ends in the exception below.
            if (modelClass.isAssignableFrom(SkidayFragmentViewModel::class.java)) {
                return (SkidayFragmentViewModel(
                    arguments,
                    appDatabase = BelberoUIKitEnvironment.current.appDatabase,
                    belberoUserRepository =  BelberoUIKitEnvironment.current.belberoUserRepository,
                    ticketApi = BelberoUIKitEnvironment.current.magicTicketWebservice,
                    authTokenRepository = BelberoUIKitEnvironment.current.authTokenRepository,
                    mediaRepository = BelberoUIKitEnvironment.current.mediaRepository,
                    surveyFeature = BelberoUIKitEnvironment.current.configuration.invoke().features.survey ?: Configurations.Configuration.Features.Survey(),
                    competitionRepository = BelberoUIKitEnvironment.current.competitionRepository,
                ) as T)
            } else {
                throw IllegalArgumentException("Unknown ViewModel class. Maybe forgot to register it in ViewModelFactory?")
            }
        }
    }

    /**
     * One-shot requests to the screen, posted through navigateTo wrapped in SingleEvent.
     */
    sealed interface Navigation {
        /**
         * Carries the downloaded share image uri, the web page url of the day and the share type
         * and id captured when the share started.
         */
        data class Share(
            val uri: Uri,
            val url: String,
            val shareType: String?,
            val shareId: String?,
        ) : Navigation

        /**
         * Asks the screen to act on removing a manual ride; the backend deletion itself happens
         * only in removeManualLift.
         */
        data class RemoveManualLift(val item: ManualRideUiModel) : Navigation
        /**
         * Holds the lifts that can be added, taken from the add-lift item's variants.
         */
        data class AddManualLift(val entities: List<AddManualLiftUiModel.ManualLiftUiModel>) : Navigation
        /**
         * Opens the best-day ranking of the resort, given the competition instance found in
         * loadCompetitionButtons.
         */
        data class Top100(val competitionId: String, val resortId: Int) : Navigation
        data class Scoreboard(val competitionId: String) : Navigation
    }

    /**
     * Metadata providers shared by both survey kinds; the date and resort providers read the
     * stored skiing day by its id, so they depend on that day being in the database.
     */
    private val metaDataProviders: Map<String, JamesTagDataProvider> = mapOf(
        "date" to SkidayDateDataProvider(arguments.skiingDayId, appDatabase.skiingDayEntityDao()),
        "userId" to UserIdEncryptedDataProvider(),
        "skiresortId" to ResortIdDataProvider(arguments.skiingDayId, appDatabase.skiingDayEntityDao()),
    )

    /**
     * toMutableMap makes a copy, so adding the "type" entry here leaves the shared map and the
     * day-o-meter copy untouched.
     */
    private val todayMetaDataProviders = (metaDataProviders.toMutableMap()).also { it ["type"] = SimpleValueDataProvider("Today") }
    private val todayMetadataFactory: MetadataFactory by lazy { ScreverMetadataFactory(todayMetaDataProviders) }

    private val getSurveyByTime: GetSurveyUseCase by lazy {
        // Accepts only insights whose config reports inTime() as true; an insight with no config
        // is rejected because null is not equal to true.
        GetTodaySurveyUseCase(todayMetadataFactory, localFilterPredicate = object : SurveyPredicate<CustomerInsight> {
            override suspend fun invoke(args: CustomerInsight) = args.config?.inTime() == true
        })
    }
    /**
     * Same metadata as the time-based survey, but the filter comes from NewcomerSurveyPredicate
     * over the skiing-day table.
     */
    private val getNewcomerSurvey: GetSurveyUseCase by lazy { GetTodaySurveyUseCase(todayMetadataFactory, localFilterPredicate = NewcomerSurveyPredicate(appDatabase.skiingDayEntityDao())) }
    private val getCenterSurvey: GetSurveyUseCase by lazy {
        // This filter ignores the insight itself and accepts any insight only when the stored
        // skiing day's date is today; a missing day or date rejects all.
        GetTodaySurveyUseCase(todayMetadataFactory, localFilterPredicate = object : SurveyPredicate<CustomerInsight> {
            override suspend fun invoke(args: CustomerInsight) =
                appDatabase.skiingDayEntityDao().findByIdAsObject(arguments.skiingDayId)?.date?.isToday() == true
        })
    }

    /**
     * A second copy of the shared providers, tagged "DayOMeter" instead of "Today".
     */
    private val dayOMeterMetaDataProviders = (metaDataProviders.toMutableMap()).also { it ["type"] = SimpleValueDataProvider("DayOMeter") }
    private val dayOMeterMetadataFactory: MetadataFactory by lazy { ScreverMetadataFactory(dayOMeterMetaDataProviders) }
    private val getDayOMeterSurvey: GetSurveyUseCase by lazy { GetDayOMeterSurveyUseCase(dayOMeterMetadataFactory) }
    /**
     * Used in dayOMeterSurveyCompleted so that completions arriving together are handled through
     * one run.
     */
    private val dayOMeterRunner = ControlledRunner<Unit>()
    /**
     * Ids of the manual rides known for this day; it is read and changed from IO coroutines in
     * addManualLift, removeManualLift and mapToUiManualLift, hence the synchronized set.
     */
    private val manualRideIds: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf<Int>())

    /**
     * A single mutable instance is kept in _state; updateState changes its fields in place and
     * posts it again, so observers always receive the same object.
     */
    class State {
        var isLoading = false
        var title = ""
        var subTitle = ""
        // The share and refresh flags are wrapped in SingleEvent and replaced on every createItems
        // call, so each new value can be taken once by the screen.
        var isShareMenuEnabled = SingleEvent(false)
        var isRefreshEnabled = SingleEvent(false)
    }

    @Suppress("PropertyName")
    private val _graphViewModel = MutableLiveData<SkiingDayGraphViewModel>()
    val graphViewModel: LiveData<SkiingDayGraphViewModel> get() = _graphViewModel

    /**
     * Starts with a State instance, so updateState never finds a null value unless something posts
     * null.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State> get() = _state
    /**
     * Set by createItems; until then didClickShare returns without doing anything.
     */
    private var belberoCode: String? = null
    private var shareType: String? = null
    private var shareId: String? = null

    /**
     * Used only in putChunkItems to debounce the rebuild of the joined list.
     */
    private val chunkedItemsControlledRunner by lazy { ControlledRunner<List<SkiDayListItem>>() }
    /**
     * Maps a chunk id from the companion constants to that chunk's items; guarded by its own
     * monitor because IO and Default coroutines write to it.
     */
    private val chunkedItems =  SparseArrayCompat<List<SkiDayListItem>>()
    /**
     * Assigned in every branch of init, either as the merged database LiveData or as a plain
     * MutableLiveData, and always filled through putChunkItems.
     */
    private val _items: MutableLiveData<List<SkiDayListItem>>
    val items: LiveData<List<SkiDayListItem>> get() = _items

    private val _statisticLiveData = MutableLiveData<SeasonSummaryViewHolderUiModel>()
    val statisticLiveData: LiveData<SeasonSummaryViewHolderUiModel> get() = _statisticLiveData

    /**
     * Starts hidden with no url; loadDailyTopSurvey replaces it with a shown model only when every
     * check passes.
     */
    private val _dailySurvey = MutableLiveData(DailySurveyUIModel(false, null))
    val dailySurvey: LiveData<DailySurveyUIModel> get() = _dailySurvey

    // Loading state per ticket id
    private val loadingTickets = TicketStateMediator<Map<Long, Boolean>>().also {
        it.value = mutableMapOf()
    }

    /**
     * The observer does nothing; it only keeps loadingTickets observed from init until onCleared.
     */
    private val loadingTicketsObserver = Observer<Map<Long, Boolean>> {}

    /**
     * Navigation events, each one is handled only once.
     **/
    private val _navigateTo: MutableLiveData<SingleEvent<Navigation>> = MutableLiveData()
    val navigateTo: LiveData<SingleEvent<Navigation>> get() = _navigateTo

    /**
     * Errors from the share download, the remote graph fetch and the manual lift calls arrive
     * here, each wrapped so it is handled once.
     */
    val errorEvent = MutableLiveData<SingleEvent<Exception>>()

    init {
        // Different business logic should be called/used, if there is an existing ticketId
        val userId = arguments.userId
        // A ticket id selects the stored data path even when a user id is also present; the user
        // id is used only when there is no ticket id.
        if (arguments.ticketId != null) {

            // Read and listen to the stored skiing day, ticket graph and ski movies
            _items = mergeLiveData(
                appDatabase.skiingDayEntityDao().findWithSkiingEventsById(arguments.skiingDayId),
                appDatabase.ticketGraphEntityDao().findById(arguments.skiingDayId),
                appDatabase.skimovieEntityDao().allLiveData(),
            )
        } else if (userId != null) {

            // Initialize the items LiveData object
            _items = MutableLiveData()

            // Fetch the ticket graph from the API in the background
            fetchGraphRemotely(userId)
        } else {
             _items = MutableLiveData()
        }

        // Runs for every branch, including the one with neither ticket id nor user id; it does its
        // own checks on the stored day.
        loadDailyTopSurvey()

        // Paired with the removal in onCleared; an observer added with observeForever stays
        // registered until removed explicitly.
        loadingTickets.observeForever(loadingTicketsObserver)
    }

    override fun onCleared() {
        loadingTickets.removeObserver(loadingTicketsObserver)
        super.onCleared()
    }

    fun refreshTicket() {
        // Without a ticket id, or when the ticket is not in the database, the coroutine ends and
        // the loading flag is left as it was.
        viewModelScope.launch(Dispatchers.IO) {
            val ticketId = arguments.ticketId ?: return@launch
            val ticket = appDatabase.ticketEntityDao().findByIdAsObject(ticketId) ?: return@launch
            BelberoUIKitEnvironment.current.sync.refreshTicket(ticket)

            // The loading flag is cleared only after the sync refresh call returns, and the change
            // is made from the main dispatcher.
            withContext(Dispatchers.Main) {
                updateState { it.isLoading = false }
            }
        }
    }

    fun didClickShare() {
        // Sharing does nothing until createItems has set the belbero code.
        val belberoCode = belberoCode ?: return

        // The page url is captured here and passed along unchanged in the Share navigation.
        val websiteUrl = "https://www.ski-portal.example/skiing_day/$belberoCode"

        val shareUrl = run {
            // The stats parameter is the md5() hash of the configured API key, and the locale
            // parameter is the device's current language code.
            val authHash = BelberoUIKitEnvironment.current.apiKey.md5()
            val language = Locale.getDefault().language

            val url = "${BelberoUIKitEnvironment.current.configuration().belbero.shareImageUrl}?slc=$belberoCode&stats=$authHash&type=png&scale=2&locale=$language&variant=SHARE"
            return@run url
        }

        // Copied into locals before the download starts, so a createItems call that runs while the
        // image downloads does not change what this share carries.
        val shareType = shareType
        val shareId = shareId

        // Shows loading for the download; the callback clears it again on success and on failure
        // alike.
        updateState { it.isLoading = true }
        mediaRepository.downloadImage(shareUrl) { result ->
            updateState { it.isLoading = false }

            // resolve() can throw for a failed result; the exception is passed on as an error
            // event instead of escaping the callback.
            try {
                result
                    .resolve()
                    ?.let { imageUri ->
                        _navigateTo.value = SingleEvent(Navigation.Share(imageUri, websiteUrl, shareType, shareId))
                    }
            } catch (error: Exception) {
                errorEvent.value = SingleEvent(error)
            }
        }
    }

    /**
     * Runs on the IO dispatcher; the items and statistics it produces are posted, so observers
     * receive them on the main thread.
     */
    private fun fetchGraphRemotely(userId: String) = viewModelScope.launch(ioDispatcher) {

        // Check the access token first to be able to make request.
        val authToken = authTokenRepository.getToken() ?: return@launch

        updateState { it.isLoading = true }
        // The ticket id is passed as null, so the request names the graphs only by user id and
        // skiing day id.
        val result = ticketApi.findTicketGraphs(
            userId = userId,
            skiingDayId = arguments.skiingDayId,
            ticketId = null,
            authToken = authToken
        )

        // Handle result
        when (result) {
            is Result.Success -> {
                // Local holder that lets the three mapped entities leave the let block below
                // together.
                data class GraphResult(
                    val ticketGraph: TicketGraphEntity,
                    val skiingDay: SkiingDayEntity,
                    val skiingEvents: List<SkiingEventEntity>,
                )
                // Only the first returned graph is used; with no graph the loading flag is cleared
                // and the coroutine ends, leaving the items untouched.
                val graphResult = result.value.ticketGraphs.firstOrNull()
                    .let { ticketGraphs ->
                        if (ticketGraphs == null) {
                            updateState { it.isLoading = false }
                            // let is inline, so this return leaves the whole launch block, not
                            // just the lambda.
                            return@launch
                        }
                        /**
                         * The response is mapped into new entity objects here; this path builds
                         * the list from them without reading the database.
                         */
                        val ticketGraph = TicketGraphEntity()
                            .apply {
                                mapFrom(ticketGraphs)
                            }

                        val skiingDay = SkiingDayEntity()
                            .apply {
                                // The skiing day is mapped together with the user id that was
                                // requested.
                                mapFrom(ticketGraphs.skiingDay, userId)
                            }

                        val skiingEvents = ticketGraphs
                            .skiingDay
                            .skiingEvents
                            .map { item ->
                                SkiingEventEntity()
                                    .apply {
                                        mapFrom(item)
                                    }
                            }
                        GraphResult(ticketGraph, skiingDay, skiingEvents)
                    }

                // Hide the loading indicator
                updateState { it.isLoading = false }

                // with makes ticketGraph, skiingDay and skiingEvents of the result usable as plain
                // names in the call below.
                with(graphResult) {
                    // The elvis binds tighter than ==, so the day's owner id is compared with the
                    // main user's id or, when there is no main user, with an empty string.
                    val isOwner = graphResult.skiingDay.userId == belberoUserRepository.mainUser.value?.id ?: ""
                    // No ski movies are known on this path, so event details come only from the
                    // event values, and the refresh flag is off.
                    putChunkItems(ITEMS_CHUNK_EVENTS, createItems(ticketGraph, skiingDay, skiingEvents, emptyList(), isOwner,false))

                    // The extra chunks are loaded only for the main user's own day; other users'
                    // days show only the events chunk.
                    if(isOwner) {
                        loadManualLiftItems()
                        loadDailyCenterSurvey()
                        loadRanking(graphResult.skiingDay)
                        loadCompetitionButtons(graphResult.skiingDay.resortId)
                        loadDayOMeter()
                    }
                }

                // Set statistics of the SkiDay
                _statisticLiveData.postValue(SeasonSummaryViewHolderUiModel(graphResult.skiingDay))
            }
            is Result.Failure -> {
                // errorEvent is set with value, not postValue, so the switch to the main
                // dispatcher comes first.
                withContext(mainDispatcher) {
                    updateState { it.isLoading = false }
                    errorEvent.value = SingleEvent(Exception(result.exception))
                }
            }
        }
    }

    /**
     * Builds the events chunk: lift rides from the graph and skiing events merged into one list
     * sorted by time, with an optional motto at the end. It also posts the graph model and updates
     * the share data and title, so calling it has side effects beyond the returned list.
     */
    private fun createItems(ticketGraph: TicketGraphEntity, skiingDay: SkiingDayEntity, skiingEvents: List<SkiingEventEntity>, skiMovies: List<SkimovieEntity>, isUserItem : Boolean, isRefreshEnabled : Boolean) : List<SkiDayListItem> {
        // A new graph model is posted on every call, so any bar highlight set through
        // completelyVisibleItem starts over after a rebuild.
        _graphViewModel.postValue(SkiingDayGraphViewModel.create(ticketGraph,true).apply { showTriangle = true })

        // Update the state (the view) with the share data of this skiing day
        belberoCode = skiingDay.belberoCode
        // The share fields are plain vars written here from IO or Default coroutines and read by
        // didClickShare.
        shareType = "skiingday"
        shareId = skiingDay.id.toString()
        updateState {
            it.title = skiingDay.resortName ?: ""
            it.isShareMenuEnabled = SingleEvent(isUserItem)
            // Refresh is enabled only on the stored-data path, where mergeLiveData passes true.
            it.isRefreshEnabled = SingleEvent(isRefreshEnabled)
        }

        val computedItems = mutableListOf<SkiDayListItem>()

        /***
         * Lift rides of the ticket graph
         ***/
        ticketGraph.graphData.filter { data -> !data.lift.isNullOrEmpty() }.forEach {
            computedItems.add(SkiDayLiftUiModel(it.lift ?: "", it.timestamp(ticketGraph)?.asLocalDateTime))
        }
        /***
         * Skiing events, mapped to media or photo items
         ***/
        val eventCollection = mutableListOf<SkiDayEvent>()
        // Each event's detail label and text come from its matching ski movie when there is one,
        // otherwise from the event's own value.
        skiingEvents.forEach { skiingEvent ->

            var customPrefix: Int? = null
            var customSuffix: String? = null
            var hasPrefixOrSuffix = false

            // Events and movies are matched by comparing the movie's videoId as a string with the
            // event id.
            val mediaFile = skiMovies.firstOrNull { video -> video.videoId.toString() == skiingEvent.id }
            mediaFile?.let { skimovieEntity ->
                when (skimovieEntity.detailType()) {
                    DetailType.Duration -> {
                        customPrefix = R.string.Duration
                        // For a duration movie the detail is shown with an "s" suffix, so a detail
                        // of 12 becomes "12s".
                        customSuffix = "${skimovieEntity.detail()}s"
                    }
                    DetailType.Speed -> {
                        customPrefix = R.string.Speed_Check
                        customSuffix = skimovieEntity.detail().toString()
                    }
                    else -> {
                        // No maximum speed and no duration
                    }
                }

                // A matched movie counts only when it set a suffix; a movie of another detail type
                // falls through to the event value below.
                hasPrefixOrSuffix = customSuffix != null
            }


            if (!hasPrefixOrSuffix) {
                skiingEvent.value?.let { eventValue ->
                    when (skiingEvent.type) {
                        SkiingEventEntity.EventType.SKIMOVIE -> {
                            // A movie duration of 0 ms is still shown, but a negative value leaves
                            // the details empty.
                            if (eventValue >= 0) {
                                customPrefix = R.string.Duration
                                customSuffix = "${millisecondsToFormattedSeconds(eventValue.toInt())}s"
                            }
                        }
                        SkiingEventEntity.EventType.SPEED -> {
                            // Speeds must be above zero to be shown; a value of 0 leaves the
                            // details empty.
                            if (eventValue > 0) {
                                customPrefix = R.string.Speed_Check
                                customSuffix = eventValue.formattedKmh()
                            }
                        }
                        else -> {
                            //No Lift value and No need for prefix/suffix
                        }
                    }
                }
            }

            // hasVideo is true when the matched movie has a media file of type IPHONE; without a
            // matched movie it falls back to the event's hasVideo, and to false when that is null
            // too.
            val mediaEventData = MediaEventData(
                skiingEventId = skiingEvent.id,
                title = skiingEvent.label,
                details = customSuffix,
                detailsLabel = customPrefix,
                previewUrl = skiingEvent.previewUrl,
                hasVideo = mediaFile?.mediaFiles?.any { skimovieMediaFileEntity -> skimovieMediaFileEntity.type == MediaFileType.IPHONE } ?:skiingEvent.hasVideo?:false,
                time = skiingEvent.date.asLocalDateTime,
                isUserMedia = isUserItem,
                eventType = skiingEvent.type
            )
            // SKIMOVIE and PHOTOSTART share the video camera icon, SPEED uses the skier icon and
            // CROSS the cross icon; PHOTO becomes a photo item without details.
            when (skiingEvent.type) {
                SkiingEventEntity.EventType.SKIMOVIE,
                SkiingEventEntity.EventType.PHOTOSTART,  ->
                    eventCollection.add(
                        SkiDayMediaUiModel(
                            data = mediaEventData,
                            iconRes = cc.belbero.skilineuikit.R.drawable.ic_video_camera_24
                        )
                    )

                SkiingEventEntity.EventType.SPEED ->
                    eventCollection.add(
                        SkiDayMediaUiModel(
                            data = mediaEventData,
                            iconRes = cc.belbero.skilineuikit.R.drawable.ic_skier_24
                        )
                    )

                SkiingEventEntity.EventType.CROSS ->
                    eventCollection.add(
                        SkiDayMediaUiModel(
                            data = mediaEventData,
                            iconRes = cc.belbero.skilineuikit.R.drawable.ic_video_cross_24
                        )
                    )

                SkiingEventEntity.EventType.PHOTO -> {
                    eventCollection.add(
                        SkiDayPhotoUiModel(
                            skiingEventId = skiingEvent.id,
                            title = skiingEvent.label,
                            previewUrl = skiingEvent.previewUrl,
                            time = skiingEvent.date.asLocalDateTime,
                            isUserMedia = isUserItem
                        )
                    )
                }
                else -> {
                    // Other event types are not shown
                }
            }
        }
        // Events are appended after all lift items, so the ordering below decides where they end
        // up.
        computedItems.addAll(eventCollection)
        // The sort is stable and null times sort first, so items without a time lead the list and
        // lifts stay before events with an equal time. For example a lift at 10:05 and a photo at
        // 10:02 end up as photo, then lift.
        computedItems.sortBy { item ->
            when (item) {
                is SkiDayLiftUiModel -> item.time
                is SkiDayMediaUiModel -> item.time
                is SkiDayPhotoUiModel -> item.time
                else -> null
            }
        }

        /**
         * The motto is appended after the sorted items.
         */
        val uiModels = mutableListOf<SkiDayListItem>()
        uiModels.addAll(computedItems)
        // The motto is added only on the user's own day and only when that day's date is today.
        if(isUserItem && skiingDay.date.isToday()) {
            uiModels.add(SkiDayMottoUiModel(text = XMLText.Resource(R.string.motto1)))
        }
        return uiModels
    }

    /**
     * Builds the manual lifts chunk: a divider only when rides exist, then the rides, then the
     * add-lift item only when the resort offers lifts to add. When both calls fail or return
     * nothing, an empty chunk is put, which clears any earlier manual lift items.
     */
    private fun loadManualLiftItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val resultItems: MutableList<SkiDayListItem> = mutableListOf()
            val manualRides = loadManualRides()
            if (manualRides.isNotEmpty()) {
                resultItems.add(ManualRideDividerUiModel)
            }
            resultItems.addAll(manualRides)

            val addLiftPoss = loadManualLiftPossibility()
            if (addLiftPoss.variants.isNotEmpty()) {
                // The click hands over the chosen lifts through navigation; the screen adds one
                // through addManualLift.
                addLiftPoss.click = { uiModel ->
                    _navigateTo.postValue(SingleEvent(Navigation.AddManualLift(uiModel)))
                }
                resultItems.add(addLiftPoss)
            }
            putChunkItems(ITEMS_CHUNK_MANUAL_LIFTS, resultItems)
        }
    }

    /**
     * Puts one cross-selling list into its own chunk after a 300 ms delay, using the generated
     * entries.
     */
    private fun loadCrossSellingItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val resultItems: MutableList<SkiDayListItem> = mutableListOf()
            delay(300)
            val crossSelling = generateStubsForCrossSelling()
            resultItems.add(crossSelling)
            putChunkItems(ITEMS_CHUNK_CROSS_SELLING, resultItems)
        }
    }

    /**
     * Puts one upcoming competitions list into its own chunk after a 200 ms delay, using the
     * generated entries.
     */
    private fun loadUpcomingCompetitionItems() {
        viewModelScope.launch(Dispatchers.IO) {
            val resultItems: MutableList<SkiDayListItem> = mutableListOf()
            delay(200)
            val competitions = generateUpcomingCompetitions()
            resultItems.add(competitions)
            putChunkItems(ITEMS_CHUNK_UPCOMING_COMPETITION, resultItems)
        }
    }

    /**
     * Starting the daily survey menu entry
     **/
    private fun loadDailyCenterSurvey() {
        // With the survey feature off, no coroutine is started and the survey chunk stays empty.
        if (!surveyFeature.enabled) return

        viewModelScope.launch(Dispatchers.IO) {
            // The center survey filter only passes when the stored day is today, so on past days
            // this returns no survey.
            val dailySurvey = getCenterSurvey.invoke()
            if (dailySurvey != null) {
                val customerInsightId = dailySurvey
                    .customerInsight
                    .surveyId
                val finalUrl = dailySurvey.finalUrlWithResultReloading

                // A survey card is added only when both the survey id and the final url are
                // present; otherwise the chunk keeps whatever it held.
                if (customerInsightId != null && finalUrl != null) {
                    val surveyUIModel = SurveyUiModel(
                        id = customerInsightId,
                        surveyUrl = finalUrl
                    )
                    // Completing the survey removes it from its chunk, so a rebuild of the list keeps it out.
                    surveyUIModel.complete = ::startDaySurveyCompleted
                    putChunkItems(ITEMS_CHUNK_START_DAY_SURVEY, listOf(surveyUIModel))
                }
            }
        }
    }

    private fun loadRanking(skiingDay: SkiingDayEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the current user, not the main user, and stops silently when there is none.
            val userId = belberoUserRepository.currentUser.value?.id ?: return@launch
            val ranking = competitionRepository.getUserRankingDaily(userId, skiingDay.date)
            // With no ranking the chunk is not touched, so a ranking put by an earlier call stays
            // in the list.
            if (ranking != null) {
                putChunkItems(ITEMS_CHUNK_RANKING, listOf(SkiDayDailyRankingUiModel.from(ranking)))
            }
        }
    }

    private fun loadCompetitionButtons(resortId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both lookups are for the day's resort; either may return no competition instance.
            val skiDayCompetitionId = competitionRepository.getCompetitionInstance(resortId, Top100RankingEntity.Type.SKI_DAY)
            val top100CompetitionId = competitionRepository.getCompetitionInstance(resortId, Top100RankingEntity.Type.TOP100_RESORT)

            // Each button exists only when its competition instance was found, and its click posts
            // the matching navigation with that id.
            val bestDayAtResortButton = skiDayCompetitionId?.let {
                TwoHorizontalButtonsUiModel.Item(
                    title = XMLText.Resource(R.string.Best_day_at_resort),
                ).apply {
                    onClick = {
                        _navigateTo.postValue(SingleEvent(Navigation.Top100(skiDayCompetitionId, resortId)))
                    }
                }
            }

            val scoreboardButton = top100CompetitionId?.let{
                TwoHorizontalButtonsUiModel.Item(
                    title = XMLText.Resource(R.string.Scoreboard),
                ).apply {
                    onClick = {
                        _navigateTo.postValue(SingleEvent(Navigation.Scoreboard(top100CompetitionId)))
                    }
                }
            }

            // With neither competition present no chunk is put, so any earlier buttons stay in the
            // list.
            if (bestDayAtResortButton == null && scoreboardButton == null) return@launch

            // The best-day button goes left when it exists, otherwise the scoreboard button takes
            // that place.
            val left = bestDayAtResortButton ?: scoreboardButton ?: return@launch
            // The right slot is filled only when both buttons exist: both found gives best day
            // left and scoreboard right; only the scoreboard gives scoreboard left and nothing
            // right.
            val right = bestDayAtResortButton?.let { scoreboardButton }

            val button = TwoHorizontalButtonsUiModel(
                item1 = left,
                item2 = right
            )
            putChunkItems(ITEMS_CHUNK_COMPETITION_BUTTONS, listOf(button))
        }
    }

    /**
     * Called when the user finishes the day-start survey; it returns early when the chunk is
     * missing.
     */
    private fun startDaySurveyCompleted(uiModel: SurveyUiModel) {
        // The lock covers only the read; the chunk is copied before changing it, so the stored
        // list is not changed in place.
        val items = synchronized(chunkedItems) { chunkedItems[ITEMS_CHUNK_START_DAY_SURVEY] }?.toMutableList() ?: return

        val removed = items.removeIf { item ->
            (item is SurveyUiModel) && item == uiModel
        }

        // Putting only when something was removed avoids a list rebuild when the model was already
        // gone.
        if (removed) {
            putChunkItems(ITEMS_CHUNK_START_DAY_SURVEY, items)
        }
    }

    /**
     * Call back after clicked to manual tips delete button.
     */
    private fun manualLiftClick(item: ManualRideUiModel) {
        // Posted rather than set, since the click may arrive from a background thread.
        _navigateTo.postValue(
            SingleEvent(
                Navigation.RemoveManualLift(item)
            )
        )
    }

    //region Helpers
    private fun mergeLiveData(
        skiingDayLiveData: LiveData<SkiingDayWithSkiingEvents?>,
        ticketGraphLiveData: LiveData<TicketGraphEntity>,
        skiMovieLiveData: LiveData<List<SkimovieEntity>>,
    ): MediatorLiveData<List<SkiDayListItem>> {

        // The three sources are held in local vars captured by merge, so each emission updates one
        // of them and then tries a full merge.
        val result = MediatorLiveData<List<SkiDayListItem>>()

        var ticketGraph: TicketGraphEntity? = null
        var skiingDay: SkiingDayWithSkiingEvents? = null
        var skiMovies: List<SkimovieEntity>? = null

        // Builds the items once the ticket graph, the skiing day and the ski movies are loaded
        fun merge() {
            // Nothing is built until both the ticket graph and the skiing day have arrived.
            val ticketGraphValue = ticketGraph ?: return
            val skiingDayValue = skiingDay ?: return

            // Statistics are posted as soon as the skiing day is known, even before the ski movies
            // arrive.
            _statisticLiveData.postValue(SeasonSummaryViewHolderUiModel(skiingDayValue.skiingDay))

            // For example, with the graph and day loaded but no movie list yet, statistics are
            // already shown while the events chunk waits for the movies.
            val skiMediaValue = skiMovies ?: return

            // The day belongs to the user when its owner id equals the main user's id, or the
            // empty string when there is no main user.
            val userOwnerDay = skiingDayValue.skiingDay.userId == (belberoUserRepository.mainUser.value?.id ?: "")

            // The list is built off the main thread; createItems only posts to LiveData, so this
            // is allowed.
            viewModelScope.launch(Dispatchers.Default){
                val newUiItems = createItems(ticketGraphValue, skiingDayValue.skiingDay, skiingDayValue.skiingEvents, skiMediaValue, userOwnerDay, true)
                putChunkItems(ITEMS_CHUNK_EVENTS, newUiItems)
            }

            // Every emission from any of the three sources runs these loaders again, so the owner
            // chunks are fetched anew on each database change.
            if(userOwnerDay) {
                loadManualLiftItems()
                loadDailyCenterSurvey()
                loadRanking(skiingDayValue.skiingDay)
                loadCompetitionButtons(skiingDayValue.skiingDay.resortId)
                loadDayOMeter()
            }
        }

        // Reads and listens to changes of the belonging skiing day
        result.addSource(skiingDayLiveData) { value ->
            skiingDay = value
            // Each source sets its own var first, so merge always sees the latest value from every
            // source.
            merge()
        }

        result.addSource(ticketGraphLiveData) { value ->
            ticketGraph = value
            merge()
        }

        result.addSource(skiMovieLiveData) { value ->
            skiMovies = value
            merge()
        }

        return result
    }
    //endregion

    /**
     * Highlights the graph bar of the nearest lift item at or above the given position.
     * Position refers to the position of the current item.
     * **/
    fun completelyVisibleItem(position: Int) {

        // Scans from the given position back to the list start and picks the first lift item
        // found; the index -1 only yields null from getOrNull and is dropped.
        val seekForLift: SkiDayLiftUiModel? = (position downTo -1).let { positions ->
            positions.asSequence()
                .mapNotNull({ items.value?.getOrNull(it) })
                .filterIsInstance(SkiDayLiftUiModel::class.java)
                .firstOrNull()
        }

        // When no lift lies at or above the position, the highlighted bar stays as it was.
        if (seekForLift != null) {
            // The bar index is the lift's rank among lift items only; for items [lift A, photo,
            // lift B, media] and position 3, lift B is found and bar 1 is highlighted.
            val rideIndex = items.value?.filterIsInstance<SkiDayLiftUiModel>()?.indexOf(seekForLift)
            graphViewModel.value?.updateHighlightedBar(rideIndex ?: 0)
            graphViewModel.value?.let {
                // The same model is posted again, so observers are told that its highlight
                // changed.
                _graphViewModel.postValue(it)
            }
        }
    }

    // Add manual lift tip.
    fun addManualLift(manualLift: AddManualLiftUiModel.ManualLiftUiModel) {
        // Every failure, including a failed resolve, is logged and passed on as an error event; a
        // missing user, token or access token ends the call silently.
        viewModelScope.launch(ioDispatcher) {
            try {
                val user = belberoUserRepository.currentUser.value ?: return@launch // have user session?
                val authToken = user.authToken ?: return@launch // have authToken already?
                val accessToken = authToken.value ?: return@launch // decrypted token available?

                val manualLiftRequest = ManualLiftRideRequest(
                    skiingdayId = arguments.skiingDayId,
                    liftId = manualLift.id,
                    authToken = accessToken,
                )

                // The response holds the rides of the whole day, not only the added one.
                val manualRides = ticketApi.addManualLiftRide(manualLiftRequest).resolve()
                // A snapshot of the earlier ids is taken, then the set is refilled from the
                // response, so only rides whose id was not known before are turned into new items.
                val beforeUpdate = manualRideIds.toSet()
                manualRideIds.clear()
                // mapToUiManualLift also adds each id to the set, which it already holds at this
                // point.
                val collection = manualRides.items.map {
                        manualRideIds.add(it.id)
                        it
                }.filter { !beforeUpdate.contains(it.id) }.map { mapToUiManualLift(it) }

                // push add manual ride uiModels item into the manual lifts chunk, so a rebuild keeps it.
                synchronized(chunkedItems) { chunkedItems[ITEMS_CHUNK_MANUAL_LIFTS] }?.let { itemsValue ->
                    val mutItems = itemsValue.toMutableList()
                    // When the response holds no rides, the divider is dropped from the chunk.
                    if(manualRideIds.isEmpty()) {
                        mutItems.remove(ManualRideDividerUiModel)
                    }
                    // Scanning from the end, dividerIndex moves to an add-lift item found after
                    // the last ride, and the scan stops at the last ride.
                    var dividerIndex = mutItems.size-1
                    var lastRideIndex = -1
                    for(i in mutItems.size-1 downTo  0) {
                        when(mutItems[i]) {
                            is AddManualLiftUiModel -> dividerIndex=i
                            is ManualRideUiModel -> {
                                lastRideIndex = i
                                break
                            }
                            else -> {}
                        }
                    }
                    // No manual ride listed yet, so the divider goes in first
                    if (lastRideIndex == -1) {
                        // For a chunk [add-lift] the divider goes to index 0 and the rides are
                        // then inserted at index 1, between divider and add-lift item.
                        mutItems.add(dividerIndex, ManualRideDividerUiModel)
                        dividerIndex++
                    }

                    // Each ride is inserted at the same index, so several new rides end up in
                    // reverse response order: for [divider, A, add-lift] and new rides B then C
                    // the chunk becomes [divider, A, C, B, add-lift].
                    collection.forEach { uiModel ->
                        mutItems.add(dividerIndex, uiModel)
                    }
                    putChunkItems(ITEMS_CHUNK_MANUAL_LIFTS, mutItems)
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                errorEvent.postValue(SingleEvent(exception))
            }
        }
    }

     /**
      * Builds a ride item with an empty name when the remote name is null, registers its id as
      * known and wires its click to manualLiftClick.
      */
     private fun mapToUiManualLift(remoteLift: ManualLiftRidesResponse.ManualLiftRide): ManualRideUiModel {
        val uiModel = ManualRideUiModel(remoteLift.id, remoteLift.name ?: "")
        manualRideIds.add(uiModel.id)
        uiModel.click = ::manualLiftClick
         return uiModel
    }
    /**
     * Remove Manual transport, after successfully backend request. If request fails throw SingleEvent error.
     * @param item - UiModel instance which depending on successfully of removing.
     * */
    fun removeManualLift(item: ManualRideUiModel) {
        // The backend request needs the session's access token.
        viewModelScope.launch(ioDispatcher) {
            val user = belberoUserRepository.currentUser.value ?: return@launch // have user session?
            val authToken = user.authToken ?: return@launch // have authToken already?
            val accessToken = authToken.value ?: return@launch // decrypted token available?
            // The request carries the skiing day id, the ride id and the access token, in that
            // order.
            val request = ManualLiftRideRequest(arguments.skiingDayId, item.id, accessToken)

            try {
                // The chunk is changed only after the deletion succeeds; a failure leaves the list
                // as it was and reports an error event.
                ticketApi.deleteManualLiftRide(request).resolve()
                synchronized(chunkedItems) { chunkedItems[ITEMS_CHUNK_MANUAL_LIFTS] }?.let {
                    // The manual lifts chunk is filtered only when the ride was still registered, so
                    // removing the same ride twice puts nothing new.
                    if(manualRideIds.remove(item.id)) {
                        // Items are kept by equality with the given item, so any equal ride item
                        // is dropped too; the divider stays even when the last ride goes.
                        putChunkItems(ITEMS_CHUNK_MANUAL_LIFTS, it.filter { uiModel ->
                            uiModel != item
                        })
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
                errorEvent.postValue(SingleEvent(exception))
            }
        }
    }

    /**
     * Builds 21 cross-selling entries numbered 0 to 20, all with the same image and texts that
     * differ only in the number.
     */
    private fun generateStubsForCrossSelling(): CrossSellingListUiModel {
        val items: MutableList<CrossSellingListUiModel.CrossSellingUiModel> = mutableListOf()
        for(i in 0..20) {
            items.add(CrossSellingListUiModel.CrossSellingUiModel(
                id = "$i",
                title = "$i - Restaurant",
                description = "$i - Fantastic experience in Swiss mountains",
                imageUrl = "https://images.resort.example/stub/restaurant.jpg"
            ))
        }

        return CrossSellingListUiModel(
            title = "If you're looking for an unforgettable  experience:",
            displayShowMode = true,
            items = items
        )
    }

    /**
     * Builds 5 competition entries numbered 0 to 4, each with fixed participant and badge counts
     * and the same image.
     */
    private fun generateUpcomingCompetitions(): UpcomingCompetitionsUiModel {
        val items: MutableList<UpcomingCompetitionsUiModel.CompetitionUiModel> = mutableListOf()
        for(i in 0..4) {
            items.add(UpcomingCompetitionsUiModel.CompetitionUiModel(
                period = "$i - 20 Dec, 2022 – 18 Apr, 2023",
                title = "$i - Fun challenge Alpine Valley presented by Sponsor",
                participants = 267,
                badges = 4,
                imageUrl = "https://images.resort.example/stub/competition.jpg"
            ))
        }

        return UpcomingCompetitionsUiModel(
            title = "Upcoming competitions",
            displayShowMode = true,
            competitions = items
        )
    }

    /**
     * Reads the stored day to get its resort; with no stored day, or on any failure, it returns a
     * model with no variants, which loadManualLiftItems then leaves out.
     */
    private fun loadManualLiftPossibility(): AddManualLiftUiModel {
        // get resort id from database
        val skiDay = appDatabase.skiingDayEntityDao().findByIdAsObject(arguments.skiingDayId)

        if (skiDay != null) {
            try {
                val resortId = skiDay.resortId
                // request the manual lifts of the resort
                val response = ticketApi.findManualLifts(FindManualLiftRequest(resortId)).resolve()

                // build ui model
                return AddManualLiftUiModel(
                    title = XMLText.Resource(R.string.Add_missing_lift),
                    variants = response.items.map {
                        // Each resort lift becomes a variant with its id and, when there is no
                        // name, an empty one.
                        AddManualLiftUiModel.ManualLiftUiModel(it.id, it.name ?: "")
                    })
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }

        // default model if request fails
        return AddManualLiftUiModel(
            title = XMLText.Resource(R.string.Add_missing_lift),
            variants = emptyList())
    }

    /**
     * On failure the error is logged and an empty list is returned, so the chunk then gets neither
     * divider nor rides.
     */
    private fun loadManualRides(): List<ManualRideUiModel> {
        val skiingDayId = arguments.skiingDayId

        // Fetch the manual rides of this skiing day
        return try {
            val manualRides = ticketApi.getManualLiftRides(GetManualLiftRidesRequest(skiingDayId)).resolve()
            // Mapping each ride through mapToUiManualLift also registers every returned id in
            // manualRideIds, which addManualLift later uses to spot new rides.
            manualRides.items.map { element ->
                mapToUiManualLift(element)
            }
        } catch (exception: Exception) {
            Timber.e(exception)
            emptyList()
        }
    }

    /**
     * Drives the survey entry shown above the list, not a list chunk; every branch that does not
     * find a survey posts the hidden model.
     */
    private fun loadDailyTopSurvey() {
        if (!surveyFeature.enabled) return

        viewModelScope.launch(ioDispatcher) {
            val skiingDay = appDatabase.skiingDayEntityDao().findByIdAsObject(arguments.skiingDayId)

            val skiingDayDate = skiingDay?.date
            // Only a stored day dated today can show the survey; a missing day or date hides it.
            if (skiingDayDate == null || !skiingDayDate.isToday()) {
                _dailySurvey.postValue(DailySurveyUIModel(false, null))
                return@launch
            }

            // The stored day's owner is preferred; the argument user id is used when no owner is
            // known.
            val userId = skiingDay?.userId ?: arguments.userId
            if (userId == null) {
                _dailySurvey.postValue(DailySurveyUIModel(false, null))
                return@launch
            }
            // Only show the survey on the user's own skiing day.
            val isUserDay = userId == belberoUserRepository.mainUser.value?.id ?: ""
            if(!isUserDay) {
                _dailySurvey.postValue(DailySurveyUIModel(false, null))
                return@launch
            }

            // The newcomer survey wins; the time-based survey is tried only when no newcomer
            // survey is returned.
            val dailySurvey = getNewcomerSurvey.invoke() ?: getSurveyByTime.invoke()

            val finalUrl = dailySurvey?.finalUrlWithResultReloading
            if (dailySurvey != null && finalUrl != null) {
                _dailySurvey.postValue(DailySurveyUIModel(true, finalUrl))
                return@launch
            }

            _dailySurvey.postValue(DailySurveyUIModel(false, null))
        }
    }

    /**
     * Puts the day-o-meter card into its chunk when a model is produced; with none, the chunk is
     * left as it was.
     */
    private fun loadDayOMeter() {
        if (!surveyFeature.enabled) return

        viewModelScope.launch(ioDispatcher) {
            val dayOMeterSurvey = loadDayOMeterSurvey()
            if(dayOMeterSurvey != null) {
                putChunkItems(ITEMS_CHUNK_DAY_O_METER, listOf(dayOMeterSurvey))
            }
        }
    }

    /**
     * Returns no model when there is no survey or no survey id, and also for a survey on today's
     * day whose config reports being out of time, unless it is already completed.
     */
    private suspend fun loadDayOMeterSurvey() : SkiDayDayOMeterUiModel? {
        val aggregatedSurvey = getDayOMeterSurvey.invoke()

        return if(aggregatedSurvey == null) null
        else {
            val surveyUrl = aggregatedSurvey.finalUrlWithResultReloading

            val skiDay = appDatabase.skiingDayEntityDao().findByIdAsObject(arguments.skiingDayId)
            val skidayDate = skiDay?.date
            // The local date is derived only when the stored day and its date exist; otherwise it
            // stays null and the day is not treated as today.
            val skidayLocalDate = if(skiDay != null && skidayDate != null) skidayDate.asLocalDate else null
            // Today is decided from the days component of the period between the day's date and
            // now, compared with zero.
            val isSkiDayToday = if(skidayLocalDate != null) Period.between(skidayLocalDate, LocalDate.now()).days == 0 else false

            val skiDayId = aggregatedSurvey.customerInsight.surveyId
            // The cases are checked in order, so a completed survey is shown even on today's day
            // when its time window is over.
            when {
                skiDayId == null -> null
                aggregatedSurvey.survey?.state == Survey.State.COMPLETED -> {
                    SkiDayDayOMeterUiModel.fromSurvey(skiDayId, aggregatedSurvey.survey, surveyUrl, skidayLocalDate).apply {
                        // The completion callback is set on every returned model so that the
                        // user's answer comes back to dayOMeterSurveyCompleted.
                        surveyCompleted = ::dayOMeterSurveyCompleted
                    }
                }
                isSkiDayToday && aggregatedSurvey.customerInsight.config?.inTime() == false -> {
                    null
                }
                else -> {
                    SkiDayDayOMeterUiModel.fromSurvey(skiDayId, aggregatedSurvey.survey, surveyUrl, skidayLocalDate).apply {
                        surveyCompleted = ::dayOMeterSurveyCompleted
                    }
                }
            }
        }
    }

    /**
     * Receives the model before and after the user answered the day-o-meter.
     */
    private fun dayOMeterSurveyCompleted(oldUiModel: SkiDayDayOMeterUiModel, newUiModel: SkiDayDayOMeterUiModel) {
        // Called from the UI thread; the work runs on the IO dispatcher, one completion at a time
        viewModelScope.launch(ioDispatcher) {
            // A completion that arrives while another is still running joins that run instead of
            // starting a second one.
            dayOMeterRunner.joinPreviousOrRun {
                // An unchanged model puts nothing; a changed one gets the callback again, so a
                // later answer is also handled.
                if (oldUiModel != newUiModel) {
                    newUiModel.surveyCompleted = ::dayOMeterSurveyCompleted
                    putChunkItems(ITEMS_CHUNK_DAY_O_METER, listOf(newUiModel))
                }
            }
        }
    }

    /**
     * Changes the shared State in place on the calling thread and posts it; several posts before
     * the main thread runs reach observers as the last one only.
     */
    private fun updateState(closure: (State) -> Unit) {
        val state = _state.value ?: return
        closure.invoke(state)

        _state.postValue(state)
    }

    /**
     * Stores the chunk at once under the lock, then rebuilds the whole list in a debounced
     * coroutine, so several chunks put within 300 ms lead to one posted list.
     */
    private fun putChunkItems(chunkId: Int, items: List<SkiDayListItem>) {
        synchronized(chunkedItems) {
            chunkedItems.put(chunkId, items)
        }

        viewModelScope.launch(ioDispatcher) {
            // debounce, a newer update cancels the pending one
            val computedItems = chunkedItemsControlledRunner.cancelPreviousThenRun {
                delay(UPDATE_CHUNKED_ITEMS_DEBOUNCE)
                mutableListOf<SkiDayListItem>().also {
                    // The sparse array is walked in ascending key order, so the list order is
                    // fixed by the chunk ids: events first, then day-start survey, manual lifts,
                    // ranking, competition buttons, day-o-meter, cross-selling and upcoming
                    // competitions.
                    for (i in 0 until chunkedItems.size()) {
                        val chunk = synchronized(chunkedItems) {
                            chunkedItems.valueAt(i)
                        }
                        chunk?.let { notNullItems ->
                            it.addAll(notNullItems)
                        }
                    }
                }
            }
            // postValue is used because the rebuild runs on the IO dispatcher.
            _items.postValue(computedItems)
        }
    }


    //region Companion
    companion object {
        /**
         * Chunk ids are keys in chunkedItems and also set each chunk's position in the joined
         * list, so renumbering them reorders the screen.
         */
        private const val ITEMS_CHUNK_EVENTS = 0
        private const val ITEMS_CHUNK_START_DAY_SURVEY = 1
        private const val ITEMS_CHUNK_MANUAL_LIFTS = 2
        private const val ITEMS_CHUNK_RANKING = 3
        private const val ITEMS_CHUNK_COMPETITION_BUTTONS = 4
        private const val ITEMS_CHUNK_DAY_O_METER = 5
        private const val ITEMS_CHUNK_CROSS_SELLING = 6
        private const val ITEMS_CHUNK_UPCOMING_COMPETITION = 7

        /**
         * Milliseconds putChunkItems waits before joining the chunks.
         */
        private const val UPDATE_CHUNKED_ITEMS_DEBOUNCE = 300L
    }
    //endregion
}
