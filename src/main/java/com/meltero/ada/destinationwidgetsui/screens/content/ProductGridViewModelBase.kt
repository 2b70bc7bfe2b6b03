package com.meltero.ada.destinationwidgetsui.screens.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.FilterContentGridQuery
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.contentfulsync.LocaleStorage
import com.meltero.ada.destinationcontentkit.contentfulsync.SyncObserver
import com.meltero.ada.destinationcontentkit.entity.ProductGridBase
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.extention.applyFilter
import com.meltero.ada.destinationcontentkit.repository.EntryIndexRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.ProductGridRepositoryBase
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.StoryFilterRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.content.ContentGrid
import com.meltero.ada.destinationwidgetsui.widget.content.ProductGridItemBuilderBase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Observes content grid entries from [ProductGridRepositoryBase] and products from [ProductRepository]
 * and exposes a [ContentGrid] per grid id via [LiveData] by the [productGridItems] function.
 *
 * Content that is fetched from Contentful is automatically being refreshed in two ways:
 * - after each finished Contentful sync
 * - after a [StoryFilterRepository.Observer.storyFilterRepositoryDidUpdate] event; the story filter itself
 *   is only applied if [filteringEnabled] is true
 *
 * In case the fetched content grid entry has static products, the filter is applied to them.
 * In case there are no static products in the fetched content grid entry, a dynamic query is sent via
 * [DestinationApiClient] to the Middleware and the returned entries are resolved to products.
 *
 * @constructor Creates an instance of [ProductGridViewModelBase].
 *
 * @param productRepository local Contentful Product repository
 * @param gridRepository local Contentful ProductGrid repository
 * @param storyFilterRepository repository that observes story filter changes
 * @param apiClient client for executing queries to the Middleware
 * @param productGridItemBuilder builder providing content grid item list
 * @param likeRepository repository for Likes
 * @param channels A property for filter content grid query
 * @param enforcedLayout if not null overrides gridLayout of product grid from contentful
 * @param entryIndexRepository local Contentful entry index repository
 * @param linkRepository local Contentful link repository
 * @param mainDispatcher main coroutines dispatcher
 * @param ioDispatcher coroutines dispatcher for IO tasks
 * @param sync Observer notifying when syncing with Contentful has finished
 * @param localeStorage storage providing the current locale
 */
abstract class ProductGridViewModelBase<T : ProductGridBase>(
    private val productRepository: ProductRepository,
    private val gridRepository: ProductGridRepositoryBase<T>,
    private val storyFilterRepository: StoryFilterRepository,
    private val apiClient: DestinationApiClient,
    private val productGridItemBuilder: ProductGridItemBuilderBase<T, FilterContentGridQuery.Entry?>,
    private val likeRepository: LikeRepository,
    private val channels: List<String>,
    private val enforcedLayout: GridLayout?,
    private val entryIndexRepository: EntryIndexRepository,
    private val linkRepository: LinkRepository,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val localeStorage: LocaleStorage = DestinationWidgetUiEnvironment.current.contentfulSync,
    private val sync: SyncObserver = DestinationWidgetUiEnvironment.current.syncObserver
) : ViewModel(),
    SyncObserver.FinishObserver,
    StoryFilterRepository.Observer {

    /** Property defines if story filter should be applied */
    var filteringEnabled = false

    /**
     * One LiveData per grid id. It is created on first request and reused afterwards, and every
     * entry here is refreshed by updateAll.
     */
    private val liveDataHashMap = HashMap<String, MutableLiveData<ContentGrid>>()
    /**
     * Read at construction so the first update already uses the current filter. Later changes
     * arrive through storyFilterRepositoryDidUpdate.
     */
    private var storyFilter: Story.Filter = storyFilterRepository.storyFilter

    /**
     * Both registrations are undone in onCleared, so callbacks stop once the ViewModel is cleared.
     */
    init {
        storyFilterRepository.addObserver(this)
        sync.addFinishObserver(this)
    }

    /**
     * Refreshes every grid even when filteringEnabled is false. The stored filter is kept current
     * either way.
     */
    private fun setStoryFilter(value: Story.Filter) {
        storyFilter = value
        updateAll()
    }

    override fun onCleared() {
        storyFilterRepository.removeObserver(this)
        sync.removeFinishObserver(this)
        super.onCleared()
    }

    override fun onSyncFinish() {
        updateAll()
    }

    override fun storyFilterRepositoryDidUpdate(repository: StoryFilterRepository) {
        setStoryFilter(repository.storyFilter)
    }

    /**
     * Does nothing during a sync. onSyncFinish calls this again afterwards, so grids skipped here
     * are refreshed then.
     */
    private fun updateAll() {
        if (!sync.isSyncing) {
            liveDataHashMap.forEach { (id, liveData) ->
                update(id, liveData)
            }
        }
    }

    fun productGridItems(id: String): LiveData<ContentGrid> {
        var result = liveDataHashMap[id]
        if (result == null) {
            val liveData = MutableLiveData<ContentGrid>()
            // The LiveData is stored even when no update runs, so a grid requested during a sync
            // gets its first value from the refresh after the sync finishes.
            if (!sync.isSyncing) {
                update(id, liveData)
            }
            liveDataHashMap[id] = liveData
            result = liveData
        }
        return result
    }

    /**
     * Runs on ioDispatcher, so results are delivered with postValue rather than setValue.
     */
    private fun update(id: String, liveData: MutableLiveData<ContentGrid>) = viewModelScope.launch(ioDispatcher) {
        val contentGrid = gridRepository.single(id)
        // A missing grid, or one outside its advertising date, posts null so observers clear
        // anything shown before.
        if (contentGrid == null || !contentGrid.isInAdvertisingDate()) {
            liveData.postValue(null)
            return@launch
        }
        // With filtering disabled a default Story.Filter() is passed instead of the stored one.
        val storyFilter = if (filteringEnabled) {
            storyFilter
        } else {
            Story.Filter()
        }
        val staticProducts = staticProducts(id)
        // Static products take precedence, and the Middleware is queried only when the grid has
        // none. Static products carry no query entry, hence the null second element.
        val dynamicProducts = when {
            staticProducts.isNotEmpty() -> staticProducts.applyFilter(storyFilter, likeRepository.likedContentIds, productRepository).map { product ->
                Pair(product, null)
            }
            else -> dynamicProducts(contentGrid)
        }
        val contentGridItems = productGridItemBuilder.build(contentGrid, dynamicProducts, localeStorage)
        // An empty item list is posted as null rather than as an empty grid.
        if (contentGridItems.isEmpty()) {
            liveData.postValue(null)
            return@launch
        }
        ContentGrid(
            id = contentGrid.id,
            numberOfRows = contentGrid.maximumNumberOfRows?.toInt() ?: 0,
            showAdditionalContent = contentGrid.showAdditionalContent,
            seeAllText = contentGrid.seeAllLinkText?.getLocalized(localeStorage),
            _seeAllLink = ContentGrid.resolveSeeAllLink(
                contentGrid.seeAllLinkTargetId,
                entryIndexRepository,
                linkRepository
            ),
            frontendTitle = contentGrid.frontendTitle?.getLocalized(localeStorage),
            layout = enforcedLayout ?: contentGrid.gridLayout,
            items = contentGridItems
        ).also { item ->
            // Only post when the grid differs beyond the order of its items
            if (liveData.value?.compareIgnoringItemsOrder(item) != true) {
                liveData.postValue(item)
            }
        }
    }

    private suspend fun dynamicProducts(grid: ProductGridBase): List<Pair<Product, FilterContentGridQuery.Entry>> {
        // Without maximumNumberOfItems no request is sent and the result is empty.
        val maximumNumberOfItems = grid.maximumNumberOfItems?.toInt()
        return if (maximumNumberOfItems != null) {
            // Entries whose id has no local product are dropped. The remaining pairs keep the
            // order the Middleware returned.
            apiClient.productGrid(
                contentGridId = grid.id,
                limit = maximumNumberOfItems,
                channel = channels
            ).let { result ->
                when (result) {
                    is Result.Success -> result.value.entries
                        .mapNotNull { entry ->
                            productRepository.singleProduct(entry.id)?.let { product ->
                                product to entry
                            }
                        }
                    is Result.Failure -> {
                        // A failed request is logged and treated as no products, so the grid falls
                        // through to the same handling as an empty result.
                        Timber.e(result.exception, "Error loading data via MW for grid (${grid.id})")
                        listOf()
                    }
                }
            }
        } else {
            Timber.e("Grid has inappropriate maximumNumberOfItems. Won't request data via MW!")
            listOf()
        }
    }

    private suspend fun staticProducts(id: String): List<Product> = gridRepository.products(id)
}
