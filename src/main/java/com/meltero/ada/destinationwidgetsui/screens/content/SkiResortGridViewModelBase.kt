/*
 * Keeps one LiveData per content grid id and fills it from the grid repository and the API's
 * filtered entries. observeGrid creates and caches a grid's LiveData on the first request and
 * loads it once. After that, a sync-finish callback or any of four event-bus events calls
 * updateAll, which reloads every cached grid unless a sync is running. Each reload pass goes
 * through one shared ControlledRunner, and a grid that is missing or has no entries is posted as
 * null.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.SkiResortGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShowAdditionalContent
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.GridRepositoryBase
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasAddedEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasDeletedEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SkiPassWasRefreshedEvent
import com.meltero.ada.destinationfoundationkit.bus.events.SyncEventsCompleted
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.util.ControlledRunner
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilder
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilderImpl
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

abstract class SkiResortGridViewModelBase<T : SkiResortGridBase>(
    likeRepository: LikeRepository,
    private val sync: SyncObserver,
    private val destinationApiClient: DestinationApiClient,
    private val gridRepository: GridRepositoryBase<T>,
    eventBus: JamesEventBus,
    contentRepositories: ContentRepositories,
) : ViewModel(), SyncObserver.FinishObserver {

    private val contentGridViewItemBuilder: ContentGridViewItemBuilder = ContentGridViewItemBuilderImpl(
        contentRepositories = contentRepositories,
        likeRepository = likeRepository
    )

    /**
     * Keyed by grid id. Entries are added only in observeGrid and never removed, so every grid
     * observed during this ViewModel's life is reloaded on each updateAll pass.
     */
    internal val gridLiveDataHashMap = HashMap<String, MutableLiveData<ContentGrid>>()

    /**
     * One instance shared by all updateAll calls, so every reload pass goes through the same
     * runner.
     */
    private val syncControllerRunner = ControlledRunner<Unit>()

    init {
        // Registration here is paired with removeFinishObserver in onCleared, so the sync observer
        // does not keep calling back into a cleared ViewModel.
        sync.addFinishObserver(this)

        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest would cancel a block still running for an earlier event, but updateAll
            // only launches a coroutine and returns, so in practice each event leads to its own
            // updateAll call.
            eventBus.subscribe(SyncEventsCompleted::class).collectLatest {
               updateAll()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(SkiPassWasAddedEvent::class).collectLatest {
                updateAll()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(SkiPassWasDeletedEvent::class).collectLatest {
                updateAll()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.subscribe(SkiPassWasRefreshedEvent::class).collectLatest {
               updateAll()
            }
        }
    }

    override fun onCleared() {
        sync.removeFinishObserver(this)
        super.onCleared()
    }

    /**
     * A repeated call with the same id returns the cached LiveData without loading again. Only the
     * first call for an id starts a load.
     */
    fun observeGrid(gridId: String): LiveData<ContentGrid> = gridLiveDataHashMap[gridId] ?: MutableLiveData<ContentGrid>()
        .also {
            viewModelScope.launch {
                updateGrid(gridId, it)
            }
            gridLiveDataHashMap[gridId] = it
        }

    private suspend fun updateGrid(gridId: String, liveData: MutableLiveData<ContentGrid>) {
        withContext(Dispatchers.IO) {
            val grid = gridRepository.single(gridId)
            // The filter call runs even when the grid is missing. In that case, or when the grid
            // sets no maximum, maximumNumberOfItems is passed as null.
            val filteredContent = destinationApiClient.filterContentGrid(gridId, maximumNumberOfItems =  grid?.maximumNumberOfItems?.toInt()).getValue()
            // A null response or null entries becomes an empty list, which takes the clearing
            // branch below.
            val gridItemIds = filteredContent?.entries?.map { it.id } ?: emptyList()
            // no grid or no entries: clear the grid
            if (grid == null || gridItemIds.isEmpty()) {
                liveData.postValue(null)
                return@withContext
            }
            val contentGridViewItems = contentGridViewItemBuilder.create(
                GridBuilderConfig(
                    entryIds = gridItemIds,
                    null,
                    gridLayout = grid.gridLayout,
                    show = true
                )
            )

            // An unparseable deep link is turned into null, so the grid still loads but has
            // neither the additional-content position nor a see-all link.
            val mapDeepLink = grid.mapDeepLink?.let {
                 try {
                    DeepLink.instance(it)
                } catch (exception: IllegalArgumentException) {
                    null
                }
            }

            // numberOfRows falls back to 0 when unset. showAdditionalContent is TOP_RIGHT only
            // when the deep link parsed.
            val contentGrid = ContentGrid(
                id = grid.id,
                numberOfRows = grid.numberOfRows?.toInt() ?: 0,
                showAdditionalContent = mapDeepLink?.let { ShowAdditionalContent.TOP_RIGHT },
                null,
                _seeAllLink = mapDeepLink?.route,
                frontendTitle = grid.frontendTitle?.getLocalized(),
                layout = grid.gridLayout,
                items = contentGridViewItems
            )

            // skip posting when only the order of the items changed
            val currentGrid = liveData.value
            if (currentGrid != null && currentGrid.compareIgnoringItemsOrder(contentGrid)) {
                return@withContext
            }
            liveData.postValue(contentGrid)
        }
    }

    private fun updateAll() {
        // Calls made during a sync are dropped, not queued. onSyncFinish calls updateAll again, so
        // the grids still refresh once the sync ends.
        if (!sync.isSyncing) {
            // update all content grids
            viewModelScope.launch {
                syncControllerRunner.cancelPreviousThenRun {
                    // Grids reload one after another within a single pass, each suspending in
                    // updateGrid until its own post or skip.
                    gridLiveDataHashMap.forEach {
                        updateGrid(it.key, it.value)
                    }
                }
            }
        }
    }

    /**
     * Invoked by SyncObserver because of the registration in init.
     */
    override fun onSyncFinish() {
        updateAll()
    }

}
