/*
 * Loads static content grids and single-entry grids from the content repositories on a background
 * dispatcher and exposes each one as LiveData keyed by its ID. Each ID gets one LiveData, which is
 * created and first loaded on the first observe call and kept in one of two maps. The view model
 * registers with the like repository, the sync observer and the story filter repository in init
 * and unregisters from all three in onCleared. A finished sync reloads every cached entry, while a
 * filter change reloads them only when filtering is active. Like changes go to the cached grids
 * without a reload.
 */
package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.LikeRepositoryObserver
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilder
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGridViewItemBuilderImpl
import com.meltero.ada.destinationwidgetsui.widget.content.GridBuilderConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model for a static content grid.
 * Manages its own data fetching, live data and event handling.
 */
class StaticContentGridViewModel(
    private val contentRepositories: ContentRepositories,
    private val likeRepository: LikeRepository,
    private val storyFilterRepository: StoryFilterRepository,
    private val entryIndexRepository: EntryIndexRepository,
    private val linkRepository: LinkRepository,
    private val discoverFilteringEnabled: Boolean,
    private val sync: SyncObserver,
    private val enforcedLayout: GridLayout?
) : ViewModel(), LikeRepositoryObserver, SyncObserver.FinishObserver,
    StoryFilterRepository.Observer {

    /**
     * The layout given here overrides the layout stored on each grid entry; null keeps each
     * entry's own layout.
     */
    class Factory(
        private val env: DestinationWidgetUiEnvironment,
        private val enforcedLayout: GridLayout? = null
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(StaticContentGridViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be " +
                        "initialized with this Factory.")
            }
            @Suppress("UNCHECKED_CAST")
            return StaticContentGridViewModel(
                env.contentRepositories,
                env.syncingLikeRepository,
                env.storyFilterRepository,
                env.contentRepositories.entryIndex,
                env.contentRepositories.link,
                env.configuration.features.discoverFilter,
                env.syncObserver,
                enforcedLayout
            ) as T
        }
    }

    override fun onCleared() {
        // Undoes the three registrations made in init, so the repositories and the sync observer
        // stop calling into a cleared view model.
        likeRepository.remove(this)
        sync.removeFinishObserver(this)
        storyFilterRepository.removeObserver(this)
        super.onCleared()
    }

    // region State and lifecycle

    var filteringEnabled = false

    private val contentGridViewItemBuilder: ContentGridViewItemBuilder
        = ContentGridViewItemBuilderImpl(contentRepositories, likeRepository)

    /**
     * Keyed by grid entry ID; each LiveData stays cached until the view model is cleared, and
     * updateAll reloads every one of them.
     */
    private val gridLiveDataHashMap = HashMap<String, MutableLiveData<ContentGrid?>>()
    /**
     * Keyed by single entry ID and kept apart from the grid map, so the same ID can be observed
     * both as a grid and as a single item.
     */
    private val singleEntryLiveDataHashMap = HashMap<String, MutableLiveData<ContentGrid?>>()

    init {
        likeRepository.add(this)
        sync.addFinishObserver(this)
        storyFilterRepository.addObserver(this)
    }

    /**
     * Returns an observable [LiveData] object for a grid entry ID.
     */
    fun observeGrid(gridId: String): LiveData<ContentGrid?> {
        // A second call with the same ID returns the cached LiveData without starting another
        // load; later data comes through updateAll.
        return gridLiveDataHashMap.getOrPut(gridId) {
            MutableLiveData<ContentGrid?>().also { liveData ->
                updateGrid(gridId, liveData)
            }
        }
    }

    /**
     * Returns an observable [LiveData] object for a single grid item, shown as a
     * one-row grid with the big layout.
     */
    fun observeSingleGridItem(entryId: String): LiveData<ContentGrid?> {
        return singleEntryLiveDataHashMap.getOrPut(entryId) {
            MutableLiveData<ContentGrid?>().also { liveData ->
                updateSingleEntryGrid(entryId, liveData)
            }
        }
    }

    // endregion

    // region Live data

    private val storyFilter: Story.Filter
        get() = if (this.filteringEnabled && discoverFilteringEnabled) {
            storyFilterRepository.storyFilter
        } else {
            Story.Filter() // all filters off
        }

    /**
     * Runs on Dispatchers.IO inside viewModelScope, so clearing the view model cancels the load,
     * and results are sent with postValue because this code is off the main thread.
     */
    private fun updateGrid(gridId: String, liveData: MutableLiveData<ContentGrid?>) = viewModelScope.launch(Dispatchers.IO) {
        val contentGridEntry = contentRepositories.staticContentGrid.single(gridId)
        val entryIds = contentGridEntry?.listOfEntryIds
        // A missing entry and an entry with a null or empty ID list both post null, so observers
        // see that the grid has no content.
        if (contentGridEntry == null || entryIds.isNullOrEmpty()) {
            liveData.postValue(null)
            return@launch
        }

        // A null flag counts as true, so the see all link is shown unless the entry turns it off.
        val showSeeAllLink = contentGridEntry.showSeeAllLink ?: true
        val items = contentGridViewItemBuilder.create(GridBuilderConfig(
            entryIds,
            storyFilter,
            enforcedLayout ?: contentGridEntry.gridLayout,
            showSeeAllLink
        )).let {
            // Only the RANDOM sort type shuffles, and it does so after the items are built, so
            // each reload can produce a new order.
            if (contentGridEntry.sortEngineType == StaticContentGrid.SortEngineType.RANDOM)
                it.shuffled()
            else
                it
        }

        val grid = ContentGrid(
            contentGridEntry.id,
            contentGridEntry.numberOfRows?.toInt(),
            contentGridEntry.showAdditionalContent,
            contentGridEntry.seeAllLinkText.getLocalized(),
            ContentGrid.resolveSeeAllLink(
                contentGridEntry.seeAllLinkTargetId,
                entryIndexRepository,
                linkRepository
            ),
            contentGridEntry.frontendTitle?.getLocalized(),
            enforcedLayout ?: contentGridEntry.gridLayout,
            items
        )
        // Posts only when there is no value yet or the new grid differs under
        // compareIgnoringItemsOrder.
        if (liveData.value == null || !liveData.value!!.compareIgnoringItemsOrder(grid))
            liveData.postValue(grid)
    }

    /**
     * Wraps one entry as a one-row grid with the BIG layout and the see all flag set; the title,
     * link text and link target stay null.
     */
    private fun updateSingleEntryGrid(entryId: String, liveData: MutableLiveData<ContentGrid?>) = viewModelScope.launch(Dispatchers.IO) {
        val items = contentGridViewItemBuilder.create(GridBuilderConfig(
            listOf(entryId),
            storyFilter,
            GridLayout.BIG,
            true
        ))
        val grid = ContentGrid(
            entryId,
            1,
            null,
            null,
            null,
            null,
            GridLayout.BIG,
            items
        )
        // Uses plain equality here, unlike updateGrid, so a change in item order also counts as a
        // change.
        if (liveData.value != grid)
            liveData.postValue(grid)
    }

    /**
     * Starts one coroutine per cached ID across both maps; the loads run independently, and each
     * posts to its own LiveData.
     */
    private fun updateAll() {
        gridLiveDataHashMap.forEach {
            updateGrid(it.key, it.value)
        }
        singleEntryLiveDataHashMap.forEach {
            updateSingleEntryGrid(it.key, it.value)
        }
    }

    // endregion

    // region Observers

    override fun didUpdateLikedContentIds(likes: List<String>) {
        // Hands the new liked IDs to both maps without calling updateGrid, so a like change does
        // not fetch the grids again.
        gridLiveDataHashMap.updateLikes(likes)
        singleEntryLiveDataHashMap.updateLikes(likes)
    }

    override fun onSyncFinish() {
        this.updateAll()
    }

    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        // When either flag is off, storyFilter is always the default filter, so a filter change
        // could not alter the results and the reload is skipped.
        if (!discoverFilteringEnabled || !filteringEnabled) return
        this.updateAll()
    }

    // endregion
}
