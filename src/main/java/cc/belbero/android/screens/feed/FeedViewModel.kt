/*
 * Drives the feed screen: it starts a feed sync, listens to the repository's aggregate feed items,
 * the current and main user and a single Braze banner, and merges them into one list of rows
 * exposed as items. Screen flags live in one mutable State object that is changed in place and
 * reposted. Clicks and likes from rows become one-shot navigation or error events. Sync progress
 * is posted as Loading by syncFeed and settled as Success or Failure only when the repository's
 * aggregate flow emits. Order matters: _items is wired in its initializer, then init seeds State
 * before any subscription can update it.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.android.screens.feed.viewholder.AggregateFeedItemUiModel
import cc.belbero.android.screens.feed.viewholder.FeedItemUiModel
import cc.belbero.android.util.IdMapper
import cc.belbero.skilinekit.foundation.exception
import cc.belbero.skilinekit.foundation.value
import cc.belbero.skilinekit.model.PrivacyLevel
import cc.belbero.skilinekit.model.ResortEntityDao
import cc.belbero.skilinekit.model.SkiingEventEntity.EventType
import cc.belbero.skilinekit.model.UserEntity
import cc.belbero.skilinekit.networking.MagicTicketWebservice
import cc.belbero.skilinekit.networking.model.AggregateFeedItem
import cc.belbero.skilinekit.networking.model.AggregateFeedItemWithResorts
import cc.belbero.skilinekit.networking.model.FeedItem
import cc.belbero.skilinekit.networking.model.FeedItemType
import cc.belbero.skilinekit.persistence.AppSettings
import cc.belbero.skilinekit.repository.AuthTokenRepository
import cc.belbero.skilinekit.repository.UserRepository
import cc.belbero.skilinekit.sync.FeedRepository
import cc.belbero.skilinekit.sync.MediaDidSyncToBackend

import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.braze.models.cards.BannerImageCard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

// 10 seconds
private const val FEED_PREPARATION_DELAY = 10000L

/**
 * ioDispatcher and mainDispatcher come from the delegated provider, so passing another provider
 * changes where the launches that use them run.
 */
class FeedViewModel constructor(
    private val userRepository: UserRepository,
    internal val authTokenRepository: AuthTokenRepository,
    internal val feedRepository: FeedRepository,
    private val resortEntityDao: ResortEntityDao,
    internal val ticketApi: MagicTicketWebservice,
    private val brazeAdRepository: BrazeAdRepository,
    internal val appSettings: AppSettings,
    private val eventBus: JamesEventBus,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl
) : ViewModel(), ViewModelDispatchersProvider by viewModelDispatchersProvider {

    private val viewModelJob = SupervisorJob()

    /**
     * Holds one State instance that is mutated in place; observers receive the same object each
     * time it is reposted.
     */
    private val _state = MutableLiveData<State>()
    internal val idMapper = IdMapper(0L)
    /**
     * Stays null until the first Braze banner card arrives; it is set on the main thread in
     * fetchBrazeAd.
     */
    private val brazeAdLiveData = MutableLiveData<FeedListUiModel.BrazeAdListUiModel?>()
    /**
     * Written only from handleFeedItemsResult with resort-resolved lists and read only through the
     * merge behind _items.
     */
    private val _aggregateFeedItemsWithResorts = MutableLiveData<List<AggregateFeedItemWithResorts>?>()
    private val aggregateFeedItemsWithResorts: LiveData<List<AggregateFeedItemWithResorts>?> = _aggregateFeedItemsWithResorts
    /**
     * Built during property initialization, so all four sources are attached before init runs; an
     * emission from any of them re-runs the merge.
     */
    private val _items: MediatorLiveData<List<FeedListUiModel>> = mergeLiveData(
        aggregateFeedItemsWithResortsLiveDate = aggregateFeedItemsWithResorts,
        userLiveData = userRepository.currentUser,
        mainUserLiveData = userRepository.mainUser,
        brazeAdLiveData = brazeAdLiveData
    )
    private val _navigationEvent = MutableLiveData<SingleEvent<Navigation>>()
    private val _errorEvent = MutableLiveData<SingleEvent<Exception>>()
    /**
     * Loading comes from syncFeed, then Success or Failure from the feed flow;
     * updatePrivacyViewVisibility treats Loading as still syncing.
     */
    private val _syncFeedState = MutableLiveData<Resource<Unit>>()

    sealed class Navigation {
        class Skiday(val skiingDayId: Long?, val userId: String) : Navigation()
        class User(val userId: String) : Navigation()
        object Privacy : Navigation()
        class Photobook(val id: String) : Navigation()
        // Carries the same-type media of one aggregate row and the index of the tapped entry
        // within that list.
        class MediaList(val medias: List<Media>, val selectedPosition: Int) : Navigation() {
            data class Media(val url: String?, val mediaType: EventType, val eventType: FeedItemType, val mediaId: String, val feedItemUserId: String) {
                companion object {
                    /**
                     * Both TimemeasurementPhotoFeedItem and SkiMovieFeedItem become SKIMOVIE, and
                     * any class not listed throws, so callers must pass only these kinds.
                     */
                    fun feedItemToEventType(feedItem: FeedItem): EventType {
                        return when (feedItem) {
                            is FeedItem.PhotopointPhotoFeedItem -> EventType.PHOTO
                            is FeedItem.PhotostartPhotoFeedItem -> EventType.PHOTOSTART
                            is FeedItem.SkiMovieFeedItem -> EventType.SKIMOVIE
                            is FeedItem.SpeedPhotoFeedItem -> EventType.SPEED
                            is FeedItem.TimemeasurementPhotoFeedItem -> EventType.SKIMOVIE
                            is FeedItem.Photobook -> EventType.PHOTOBOOK
                            else -> throw IllegalArgumentException("Unexpected feedItem provided - $feedItem")
                        }
                    }
                }
            }
        }
        class BrazeAd(val url: String) : Navigation()
    }

    /**
     * Fields are vars so updateState can change them on the shared instance; the two flags below
     * are recomputed on every read.
     */
    data class State(
        var showPrivacyView: Boolean = false,
        var hasNoItems: Boolean = false,
        var hasNoFriends: Boolean = false,
        var mainUserId: String? = null
    ) {
        /**
         * Example: hasNoItems true with showPrivacyView false shows the empty view; once the
         * privacy view shows, the empty view is hidden even when there are no items.
         */
        val showEmptyView: Boolean get() {
            return !showPrivacyView && hasNoItems
        }

        /**
         * The action button is offered only after subscribeToMainUser has stored a main user id.
         */
        val showEmptyViewActionButton: Boolean get() {
            return mainUserId != null
        }
    }

    init {
        // Seeded first because updateState does nothing while the value is null.
        _state.value = State()
        subscribeToBusEvents()
        subscribeToFeedItems()
        subscribeToMainUser()
        fetchBrazeAd()
        // Runs on every construction, whatever syncFeedIfNeeded's stored flag says.
        syncFeed()
    }

    override fun onCleared() {
        super.onCleared()

        viewModelJob.cancel()
    }

    val state: LiveData<State> get() = _state
    val items: LiveData<List<FeedListUiModel>> get() = _items
    val navigationEvent: LiveData<SingleEvent<Navigation>> get() = _navigationEvent
    val errorEvent: LiveData<SingleEvent<Exception>> get() = _errorEvent
    val syncFeedState: LiveData<Resource<Unit>> get() = _syncFeedState

    /**
     * The flag is set before syncing, so this syncs at most once while appSettings keeps
     * syncedFeed true, even if that sync fails.
     */
    fun syncFeedIfNeeded() {
        if (!appSettings.syncedFeed) {
            appSettings.syncedFeed = true
            syncFeed()
        }
    }

    fun syncFeed() {
        // Success or Failure is not posted by this method; handleFeedItemsResult posts it when the
        // repository flow emits.
        _syncFeedState.postValue(Resource.Loading(null))
        viewModelScope.launch(ioDispatcher) {
            // The return of fetch is not read; new data reaches the screen only through
            // feedRepository.aggregateFeedItems.
            feedRepository.fetch()
        }
    }

    /**
     * Recomputes only the privacy flag, on the main dispatcher.
     */
    fun updateState() {
        viewModelScope.launch(mainDispatcher) {
            updatePrivacyViewVisibility()
        }
    }

    //region Actions

    // region List Actions

    internal fun didClickPrivacySettings() {
        _navigationEvent.postValue(SingleEvent(Navigation.Privacy))
    }

    /**
     * Rows missing a feed item id or owner id are ignored, and the feed item is re-read from the
     * repository instead of being taken from the UI model.
     */
    internal fun didClickItem(aggregatedItem: AggregateFeedItemUiModel, item: FeedItemUiModel) {
        val feedItemId = item.state.feedItemId ?: return
        val feedItemUserId = item.state.feedItemUserId ?: return
        viewModelScope.launch(mainDispatcher) {
            val feedItem = feedRepository.feedItem(feedItemId).value ?: return@launch
            when (feedItem) {
                is FeedItem.SkiingDayFeedItem -> {
                    if (item.state.showVerticalMetersNotAvailable) {
                        // hide navigation if vertical meters are not loaded yet
                        return@launch
                    }
                    // A non-numeric feed item id gives a null skiingDayId instead of failing.
                    _navigationEvent.postValue(SingleEvent(Navigation.Skiday(feedItem.id.toLongOrNull(), feedItemUserId)))
                }
                is FeedItem.PhotopointPhotoFeedItem,
                is FeedItem.PhotostartPhotoFeedItem,
                is FeedItem.SpeedPhotoFeedItem,
                is FeedItem.TimemeasurementPhotoFeedItem,
                is FeedItem.SkiMovieFeedItem -> {
                    // Only the five media kinds reach feedItemToEventType here, so its throwing
                    // branch is not hit from this path.
                    postMediaNavigation(aggregatedItem, feedItem, item, feedItemUserId, Navigation.MediaList.Media.feedItemToEventType(feedItem))
                }
                is FeedItem.Photobook -> {
                    _navigationEvent.postValue(SingleEvent(Navigation.Photobook(feedItem.id)))
                }
                else -> Unit
            }
        }
    }

    internal fun didClickBrazeAd(url: String) {
        _navigationEvent.postValue(SingleEvent(Navigation.BrazeAd(url)))
    }

    /**
     * Example: for a row holding photo A, a ski movie and photo B, tapping photo B gives medias
     * [A, B] and position 1. If the tapped id is not found, the position falls back to 0, and
     * siblings whose repository lookup returns null are dropped.
     */
    private suspend fun postMediaNavigation(aggregatedItem: AggregateFeedItemUiModel, feedItem: FeedItem, item: FeedItemUiModel, feedItemUserId: String, mediaType: EventType) {
        // select media items with the same type as selected item
        val mediaFeedItems = aggregatedItem.state.items.filter {
            // Matching is by runtime class, so a TimemeasurementPhotoFeedItem and a
            // SkiMovieFeedItem are not grouped even though both map to SKIMOVIE.
            it.state.feedItemId?.let { id -> feedRepository.feedItem(id).value }?.javaClass == feedItem.javaClass
        }.mapNotNull { it.state.feedItemId?.let { id -> feedRepository.feedItem(id).value } }

        // prepare data for the media list
        val position = mediaFeedItems.mapIndexed { index, it -> Pair(index, it) }.findLast {
            it.second.id == item.state.feedItemId
        }?.first ?: 0

        val medias = mediaFeedItems.map {
            // Every entry gets the tapped item's mediaType and owner id, which fits because all
            // entries share its class.
            Navigation.MediaList.Media(it.url, mediaType, it.type, it.id, feedItemUserId)
        }
        _navigationEvent.postValue(SingleEvent(Navigation.MediaList(medias, position)))
    }

    /**
     * Does nothing when there is no main user or the item belongs to the main user; a failed
     * toggle is logged and posted once on errorEvent.
     */
    internal fun didLikeItem(item: FeedItemUiModel) {
        val feedItemId = item.state.feedItemId ?: return
        viewModelScope.launch(ioDispatcher) {
            val mainUser = userRepository.mainUserEntitySync() ?: return@launch
            if (item.state.feedItemUserId == mainUser.id) return@launch
            val result = feedRepository.toggleLike(myUserId = mainUser.id, feedItemId = feedItemId)
            val exception = result.exception
            if (exception != null) {
                Timber.w(exception)
                _errorEvent.postValue(SingleEvent(exception))
            }
        }
    }

    internal fun didClickUser(position: Int) {
        // The position is the row's index in _items, which holds the privacy card when it is shown.
        val item = _items.value?.getOrNull(position)
        // Only aggregate rows carry a user; taps on other row kinds or on out-of-range positions
        // do nothing.
        if (item is FeedListUiModel.AggregateFeedListUiModel) {
            val userId = item.item.state.userId
            _navigationEvent.postValue(SingleEvent(Navigation.User(userId)))
        }
    }

    // endregion

    //region Subscriptions

    private fun fetchBrazeAd() {
        viewModelScope.launch(mainDispatcher) {
            // Suspends until the repository reports a card; a null card leaves the ad row absent.
            val bannerCard = fetchBrazeAdWithObserver() ?: return@launch
            // The row id comes from idMapper keyed by the card id with a Braze prefix, and the
            // click handler routes back through didClickBrazeAd.
            brazeAdLiveData.value = FeedListUiModel.BrazeAdListUiModel(bannerCard, idMapper.id("Braze${bannerCard.id}")).apply {
                onClickHandler = { didClickBrazeAd(it) }
            }
        }
    }

    private fun subscribeToBusEvents() {
        val eventBus = eventBus
        viewModelScope.launch(Dispatchers.IO) {
            // Receives every event type but reacts only to MediaDidSyncToBackend, which restarts a
            // feed sync; all other events are ignored.
            eventBus.subscribe(Any::class).collect { event: Any ->
                when (event) {
                    is MediaDidSyncToBackend -> {
                        syncFeed()
                    }
                }
            }
        }
    }

    private fun subscribeToFeedItems() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest cancels an unfinished resort lookup when a newer result arrives, so
            // only the latest result is posted.
            feedRepository.aggregateFeedItems.collectLatest { items ->
                handleFeedItemsResult(items)
            }
        }
    }

    private fun subscribeToMainUser() {
        viewModelScope.launch(mainDispatcher) {
            // distinctUntilChanged skips repeated equal users; each new one writes its id into the
            // shared State, reposts it and recomputes the privacy flag.
            userRepository.mainUser.distinctUntilChanged().asFlow().collectLatest {
                _state.value?.mainUserId = it?.id
                _state.postValue(_state.value)
                updatePrivacyViewVisibility()
            }
        }
    }

    /**
     * The observer is registered before fetchAd so a card delivered during the fetch is not
     * missed; it removes itself after the first card, and cancellation removes it too.
     */
    private suspend fun fetchBrazeAdWithObserver(): BannerImageCard? = suspendCancellableCoroutine { continuation ->
        lateinit var observer: BrazeAdRepository.BrazeAdObserver
        // lateinit lets the callback refer to its own observer in order to remove it.
        observer = BrazeAdRepository.BrazeAdObserver { card ->
            continuation.resumeWith(Result.success(card))
            brazeAdRepository.removeObserver(observer)
        }
        brazeAdRepository.addObserver(observer)
        continuation.invokeOnCancellation {
            brazeAdRepository.removeObserver(observer)
        }
        brazeAdRepository.fetchAd()
    }

    //endregion

    //region Helper methods

    private suspend fun mapUserAggregateFeedItems(items: List<AggregateFeedItem>): List<AggregateFeedItemWithResorts> = items.map { aggregateFeedItem ->
        // look up the resort of every feed item
        AggregateFeedItemWithResorts(aggregateFeedItem, aggregateFeedItem.items.associateWith { feedItem ->
            feedItem.resort?.let { resortEntityDao.findByIdEntity(it.id) }
        })
    }

    /**
     * A Success with a null value is posted as an empty list; a Failure is logged and reported on
     * syncFeedState; any other result variant changes nothing.
     */
    private suspend fun handleFeedItemsResult(
        result: cc.belbero.skilinekit.foundation.Result<List<AggregateFeedItem>>
    ) {
        when (result) {
            is cc.belbero.skilinekit.foundation.Result.Success -> {
                _aggregateFeedItemsWithResorts.postValue(mapUserAggregateFeedItems(result.value.orEmpty()))
                _syncFeedState.postValue(Resource.Success(null))
            }
            is cc.belbero.skilinekit.foundation.Result.Failure -> {
                Timber.e(result.exception)
                _syncFeedState.postValue(Resource.Failure(exception = result.exception))
            }
            else -> Unit
        }
    }

    /**
     * Returns without running closure when no State is held; otherwise it changes the shared
     * instance and reposts it, so observers get the same object with new field values.
     */
    internal fun updateState(closure: State.() -> Unit) {
        val state = _state.value ?: return
        closure(state)
        _state.postValue(state)
    }

    /**
     * Example: with no main user, both levels default to Nobody, so sharing is not allowed and the
     * privacy view shows unless syncFeedState is Loading. Both levels must differ from Nobody to
     * hide it.
     */
    private suspend fun updatePrivacyViewVisibility() {
        val isSyncing = _syncFeedState.value is Resource.Loading
        val mainUser = userRepository.mainUserEntity()
        val userDefinedSkiCalendarPrivacyLevel = mainUser?.privacySettings?.skiCalendar ?: PrivacyLevel.Nobody
        val userDefinedMediaPrivacyLevel = mainUser?.privacySettings?.media ?: PrivacyLevel.Nobody
        val privacyAllowsSharing = userDefinedSkiCalendarPrivacyLevel != PrivacyLevel.Nobody &&
                                    userDefinedMediaPrivacyLevel != PrivacyLevel.Nobody
        updateState { showPrivacyView = !isSyncing && !privacyAllowsSharing }
    }

    /**
     * The latest value of each source is kept in local vars that the merge captures, so a merge
     * always sees all four current values even when only one source changed.
     */
    private fun mergeLiveData(
        aggregateFeedItemsWithResortsLiveDate: LiveData<List<AggregateFeedItemWithResorts>?>,
        userLiveData: LiveData<out UserEntity?>,
        mainUserLiveData: LiveData<out UserEntity?>,
        brazeAdLiveData: LiveData<FeedListUiModel.BrazeAdListUiModel?>
    ): MediatorLiveData<List<FeedListUiModel>> {
        var aggregateItems: List<AggregateFeedItemWithResorts>? = null
        var user: UserEntity? = null
        var mainUser: UserEntity? = null
        var brazeAd: FeedListUiModel.BrazeAdListUiModel? = null
        var running: Job? = null

        return MediatorLiveData<List<FeedListUiModel>>().apply {
            // Each source change launches its own merge on the IO dispatcher and cancels the running
            // one, so an older merge that finishes later never publishes over a newer list.
            fun merge() {
                running?.cancel()
                running = viewModelScope.launch(ioDispatcher) {
                    mergeFeedItems(feedItems = aggregateItems, user = user, brazeAd = brazeAd, mainUser = mainUser, data = this@apply)
                }
            }

            // Items
            addSource(aggregateFeedItemsWithResortsLiveDate) {
                aggregateItems = it
                merge()
            }
            // Currently logged in user
            addSource(userLiveData) {
                user = it
                merge()
            }
            // Main user
            addSource(mainUserLiveData) {
                mainUser = it
                merge()
            }
            // Braze Ad
            addSource(brazeAdLiveData) {
                brazeAd = it
                merge()
            }
        }
    }

    //endregion

    class Factory constructor(private val environment: Environment) : ViewModelProvider.Factory {

        /**
         * isAssignableFrom accepts FeedViewModel or any supertype of it as the requested class;
         * any other class throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(FeedViewModel::class.java)) {
                FeedViewModel(
                    userRepository = environment.userRepository,
                    authTokenRepository = environment.authTokenRepository,
                    feedRepository = environment.feedRepository,
                    resortEntityDao = environment.appDatabase.resortEntityDao(),
                    ticketApi = environment.magicWebservices.createMagicTicketWebservice(),
                    brazeAdRepository = environment.brazeAdRepository,
                    appSettings = environment.appSettings,
                    eventBus = environment.eventBus
                ) as T
            } else throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
    }
}
