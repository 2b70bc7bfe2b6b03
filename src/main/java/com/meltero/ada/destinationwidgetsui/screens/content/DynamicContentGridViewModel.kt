/*
 * Keeps one LiveData of ContentGrid per dynamic content grid id and rebuilds those grids from
 * content entries and recommendation results. A caller asks dynamicContentGridItems for an id,
 * which caches a MutableLiveData and starts update unless a sync is running. update loads the grid
 * entry, derives a Story.Filter through getFilter, fetches entry ids through
 * getDynamicStoryEntryIds, builds the items with a grid builder, and posts either a ContentGrid or
 * null. A finished sync, a SyncEventsCompleted event or a story filter change calls updateAll,
 * which walks the shared liveDataHashMap, and Factory wires everything from the environment.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.RecommendationsRepository
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProvider
import com.meltero.ada.destinationbaseui.util.ViewModelDispatchersProviderImpl
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.DynamicContentGridRepository
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SyncEventsCompleted
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderFactory
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderFactoryImpl

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

/**
 * Implements both observer interfaces so that sync completion and story filter changes end in
 * updateAll; mainDispatcher and the other dispatcher getters come from the delegated
 * viewModelDispatchersProvider.
 */
class DynamicContentGridViewModel(
    private val contentRepositories: ContentRepositories,
    internal val recommendationsRepository: RecommendationsRepository,
    private val likeRepository: LikeRepository,
    private val storyFilterRepository: StoryFilterRepository,
    private val dynamicContentGridRepository: DynamicContentGridRepository,
    private val entryIndexRepository: EntryIndexRepository,
    private val linkRepository: LinkRepository,
    private val sync: SyncObserver,
    internal val channels: List<String>?,
    private val eventBus: JamesEventBus,
    private val enforcedLayout: GridLayout?,
    private val viewModelDispatchersProvider: ViewModelDispatchersProvider = ViewModelDispatchersProviderImpl
) : ViewModel(), SyncObserver.FinishObserver, StoryFilterRepository.Observer, ViewModelDispatchersProvider by viewModelDispatchersProvider {

    /**
     * Built once; createBuilder picks the builder from the favorites flag of each grid.
     */
    private val gridBuilderFactory: GridBuilderFactory = GridBuilderFactoryImpl(
        contentRepositories,
        likeRepository
    )

    /**
     * Keyed by grid id; this class never removes entries, so every requested id keeps being
     * refreshed by updateAll until the ViewModel is cleared.
     */
    internal val liveDataHashMap = hashMapOf<String, MutableLiveData<ContentGrid>>()

    /**
     * Result items whose contentType is not listed are dropped, e.g. a result typed story and
     * event keeps only the story id.
     */
    internal val supportedContentTypes = setOf(
        "story",
        "serviceProvider",
        "product",
        "staticContentPage",
        "tour"
    )

    /**
     * The setter refreshes every cached grid on each assignment, even an equal one; update itself
     * reads storyFilterRepository.storyFilter directly rather than this field.
     */
    private var storyFilter: Story.Filter = storyFilterRepository.storyFilter
        set(filter) {
            field = filter
            updateAll()
        }

    private val syncControllerRunner = ControlledRunner<Unit>()

    /**
     * Changing this flag triggers no refresh by itself; it only affects the next update, where it
     * narrows ids in getFilter and enables the early null exit.
     */
    var filteringEnabled: Boolean = false

    init {
        sync.addFinishObserver(this)
        storyFilterRepository.addObserver(this)
        // Runs in viewModelScope, so the subscription ends when the ViewModel is cleared; each
        // event refreshes all cached grids.
        viewModelScope.launch(mainDispatcher) {
            eventBus.subscribe(SyncEventsCompleted::class)
                .collectLatest {
                    updateAll()
                }
        }
    }

    /**
     * Unregisters exactly the observers added in init so the repositories stop calling back into a
     * cleared ViewModel.
     */
    override fun onCleared() {
        sync.removeFinishObserver(this)
        storyFilterRepository.removeObserver(this)
        super.onCleared()
    }

    override fun onSyncFinish() {
        updateAll()
    }

    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        storyFilter = repository.storyFilter
    }

    /**
     * Does nothing while a sync is running and relies on onSyncFinish or the completion event to
     * refresh afterwards; all grids are updated one after another inside a single call on the
     * shared runner.
     */
    internal fun updateAll() {
        if (!sync.isSyncing) {
            viewModelScope.launch {
                syncControllerRunner.cancelPreviousThenRun {
                    liveDataHashMap.forEach {
                        update(it.key, it.value)
                    }
                }
            }
        }
    }

    /**
     * A new LiveData is cached even when a sync is running; it then stays without a value until
     * the next updateAll reaches it.
     */
    fun dynamicContentGridItems(id: String): LiveData<ContentGrid> {
        val liveData = liveDataHashMap[id] ?: MutableLiveData<ContentGrid>().apply {
            if (!sync.isSyncing) {
                viewModelScope.launch {
                    update(id, this@apply)
                }
            }
            liveDataHashMap[id] = this
        }
        return liveData
    }

    /**
     * Runs on Dispatchers.IO, hence postValue; every early exit posts null so observers clear the
     * grid.
     */
    internal suspend fun update(id: String, liveData: MutableLiveData<ContentGrid>) = withContext(Dispatchers.IO) {
        val grid = contentRepositories.dynamicContentGrid.single(id) ?: kotlin.run {
            liveData.postValue(null)
            return@withContext
        }

        // FAVORITES selects the favorites builder and is also copied into isFavoriteGrid.
        val useFavorites = grid.filterEngineType == DynamicContentGrid.FilterEngineType.FAVORITES
        val includedFilter = getFilter(grid)
        // A global selection that shares no ids with the grid leaves nothing to show.
        val globalFilter = storyFilterRepository.storyFilter
        // Example with filtering on: grid categories [x, y] and global categories [z] intersect to
        // an empty list in getFilter, so null is posted; an empty grid list never causes this,
        // because getFilter substitutes the global ids.
        if (filteringEnabled &&
            ((includedFilter.categoryIds.isEmpty() && globalFilter.categoryIds.isNotEmpty()) ||
                (includedFilter.regionIds.isEmpty() && globalFilter.regionIds.isNotEmpty()))
        ) {
            liveData.postValue(null)
            return@withContext
        }

        // A grid that leaves this unset shows the link.
        val showSeeAllLink = grid.showSeeAllLink ?: true

        // A layout forced through Factory overrides the grid's own layout for both building and
        // the posted ContentGrid.
        val layout = enforcedLayout ?: grid.gridLayout

        val items = getDynamicStoryEntryIds(grid, includedFilter)
        // Null here covers a missing maximum count or engine, a failed request and a result with
        // no supported types.
        if (items.isNullOrEmpty()) {
            liveData.postValue(null)
            return@withContext
        }

        val factory = gridBuilderFactory.createBuilder(useFavorites)

        val entries = factory.create(GridBuilderConfig(
            entryIds = items,
            storyFilter = includedFilter,
            gridLayout = layout,
            show = showSeeAllLink
        ))

        if (entries.isEmpty()) {
            liveData.postValue(null)
            return@withContext
        }

        val newData = ContentGrid(
            id = id,
            numberOfRows = grid.numberOfRows?.toInt(),
            showAdditionalContent = grid.showAdditionalContent,
            seeAllText = grid.seeAllLinkText.getLocalized(),
            _seeAllLink = ContentGrid.resolveSeeAllLink(grid.seeAllLinkTargetId, entryIndexRepository, linkRepository),
            frontendTitle = grid.frontendTitle?.getLocalized() ?: "",
            layout = layout,
            items = entries,
            isFavoriteGrid = useFavorites
        )
        // When the current value matches the new data apart from item order, nothing is posted, so
        // observers are not notified again.
        if (liveData.value?.compareIgnoringItemsOrder(newData) == true) return@withContext
        liveData.postValue(newData)
    }

    /**
     * RECOMMENDATIONS uses the repository's recommendations filter, FILTER_SET uses the category
     * and region ids stored for this grid, and any other engine type starts from an empty filter.
     */
    private suspend fun getFilter(dynamicContentGrid: DynamicContentGrid?): Story.Filter {
        if (dynamicContentGrid == null) return Story.Filter()

        val filter = when (dynamicContentGrid.filterEngineType) {
            DynamicContentGrid.FilterEngineType.RECOMMENDATIONS -> storyFilterRepository.getRecommendationsFilter()
            DynamicContentGrid.FilterEngineType.FILTER_SET -> {
                Story.Filter(
                    categoryIds = dynamicContentGridRepository.storyCategoryIds(dynamicContentGrid.id),
                    regionIds = dynamicContentGridRepository.regionIds(dynamicContentGrid.id)
                )
            }
            else -> Story.Filter()
        }

        // Narrow the grid's ids down to those also selected in the global story filter
        if (filteringEnabled) {
            val globalFilter = storyFilterRepository.storyFilter
            val screen = filter.screen
            val recommendationsCategoryIds = filter.categoryIds
            val recommendationsRegionIds = filter.regionIds
            val globalCategoryIds = globalFilter.categoryIds
            val globalRegionIds = globalFilter.regionIds
            // Example: grid [a, b] with global [b, c] gives [b]; grid [] with global [b, c] gives
            // [b, c]; global [] leaves the grid ids unchanged.
            val newCategoryIds = if (globalCategoryIds.isEmpty()) {
                recommendationsCategoryIds
            } else {
                globalCategoryIds.toSet().intersect(recommendationsCategoryIds.ifEmpty { globalCategoryIds }.toSet()).toList()
            }
            val newRegionIds = if (globalRegionIds.isEmpty()) {
                recommendationsRegionIds
            } else {
                globalRegionIds.toSet().intersect(recommendationsRegionIds.ifEmpty { globalRegionIds }.toSet()).toList()
            }
            // Dates and every other field come from the global filter, while screen comes from the
            // grid's own filter; these dates then reach the recommendations request.
            return globalFilter.copy(
                screen = screen,
                categoryIds = newCategoryIds,
                regionIds = newRegionIds
            )
        }

        return filter
    }

    private suspend fun getDynamicStoryEntryIds(
        dynamicContentGrid: DynamicContentGrid?,
        filter: Story.Filter?
    ): List<String>? = withContext(Dispatchers.IO) {
        if (dynamicContentGrid == null) return@withContext null
        // Without a maximum count or an engine no request is made and update posts null.
        val maximumNumberOfItems = dynamicContentGrid.maximumNumberOfItems ?: return@withContext null
        val filterEngine = dynamicContentGrid.filterEngine ?: return@withContext null

        @Suppress("HardCodedStringLiteral")
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val date = sdf.format(Date())

        // Missing arrival or departure dates are sent as empty strings.
        val arrivalDate = filter?.dates?.arrival?.let { DateFormatter.localeDay(it) } ?: ""
        val departureDate = filter?.dates?.departure?.let { DateFormatter.localeDay(it) } ?: ""

        val sortEngine = dynamicContentGrid.sortEngine ?: ""

        // Empty id lists are sent as null instead of empty lists.
        val categoryIds = filter?.categoryIds?.ifEmpty { null }
        val regionIds = filter?.regionIds?.ifEmpty { null }

        // On success the ids keep the order of the result after unsupported types are removed; on
        // failure the exception is logged and null is returned.
        return@withContext when (val result = recommendationsRepository.loadDynamicContentGrid(
            maximumNumberOfItems.toInt(),
            filterEngine,
            dynamicContentGrid.id,
            date,
            arrivalDate,
            departureDate,
            sortEngine,
            categoryIds,
            regionIds,
            channels
        )) {
            is Result.Success -> result.resolve().filter { supportedContentTypes.contains(it.contentType) }.map { it.id }
            is Result.Failure -> {
                Timber.e(result.exception)
                null
            }
        }
    }

    /**
     * Creates only DynamicContentGridViewModel and passes enforcedLayout through; any other
     * requested class throws.
     */
    class Factory(
        private val env: DestinationWidgetUiEnvironment,
        private val enforcedLayout: GridLayout? = null
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
            if (modelClass.isAssignableFrom(DynamicContentGridViewModel::class.java)) {
                return DynamicContentGridViewModel(
                    contentRepositories = env.contentRepositories,
                    recommendationsRepository =env.recommendationsRepository,
                    likeRepository = env.syncingLikeRepository,
                    storyFilterRepository = env.storyFilterRepository,
                    dynamicContentGridRepository = env.contentRepositories.dynamicContentGrid,
                    entryIndexRepository = env.contentRepositories.entryIndex,
                    linkRepository = env.contentRepositories.link,
                    sync = env.syncObserver,
                    channels = env.configuration.content.channelsAndroid,
                    eventBus = env.eventBus,
                    enforcedLayout = enforcedLayout
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
