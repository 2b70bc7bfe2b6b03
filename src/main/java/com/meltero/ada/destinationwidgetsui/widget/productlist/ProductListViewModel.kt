/*
 * Builds the state of a product list screen: a header, a footer and the list of products found on
 * a map. The map's centre and radius, the search query and the selected filters are combined into
 * one MapContentRequest.Complex. Both item streams rebuild from that request whenever it changes:
 * items fetches once through apiClient, and mapContentItems pages through mapContentRepository.
 * Search changes come in through updateSearchQuery, and filter state comes from
 * CachedFilterMenuRepository. Factory builds the ViewModel from the repositories held in the
 * widget environment.
 */
package com.meltero.ada.destinationwidgetsui.widget.productlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.PAGE_LIMIT
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.ContactInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoRepository
import com.meltero.ada.destinationcontentkit.repository.ContactInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.LeadTimeRepository
import com.meltero.ada.destinationcontentkit.repository.MapMenuItemRepository
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationcontentkit.repository.ProductAvailabilityRepository
import com.meltero.ada.destinationcontentkit.repository.ProductListRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.combineAndCompute
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers

/**
 * The internal repositories are passed to ProductListViewItem.fromFilterMapResponse to turn each
 * API response into view items.
 */
class ProductListViewModel(

    private val productListId: String,
    private val identifier: ContentIdentifier.MapIdentifier,
    private val filterCacheId: UUID,
    private val mapMenuItemId: String,

    private val productListRepository: ProductListRepository,
    private val mapMenuItemRepository: MapMenuItemRepository,
    private val mapRepository: MapRepository,
    internal val mapContentRepository: MapContentRepository,
    internal val productRepository: ProductRepository,
    internal val contactInfoGroupRepository: ContactInfoGroupRepository,
    internal val contactInfoRepository: ContactInfoRepository,
    internal val contactInfoTypeRepository: ContactInfoTypeRepository,
    internal val productAvailabilityRepository: ProductAvailabilityRepository,
    internal val leadTimeRepository: LeadTimeRepository,
    private val filterMenuRepository: CachedFilterMenuRepository,
    private val filterMenuItemWrapper: FilterMenuItemWrapper,

    internal val apiClient: DestinationApiClient,

    private val configuration: Configurations.Configuration,
    private val channels: List<String>?

) : ViewModel() {

    /**
     * Set only when items gets a successful response, taken from the first element's total, and 0
     * when that response is empty; mapContentItems never updates it. It is not observable, so read
     * it after items emits.
     */
    var itemsTotalCount: Int = 0
        private set

    /**
     * Runs once on IO when first observed. The title is null when the product list is not found.
     * Search and filters stay visible unless their hide flags are exactly true, so null counts as
     * visible.
     */
    val header = liveData(Dispatchers.IO) {
        val productList = productListRepository.singleProductList(productListId)
        val mapMenuItem = mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)
        val filterMenuId = mapMenuItem?.filterMenuId

        emit(
            ProductListViewHeader(
                productList?.frontendTitle?.getLocalized(),
                identifier.hideSearch != true,
                identifier.search,
                identifier.hideFilters != true,
                filterMenuId,
                identifier
            )
        )
    }

    /**
     * The map footer is hidden only when hideMap is true.
     */
    val footer = liveData(Dispatchers.Default) {
        emit(
            ProductListViewFooter(
                mapIdentifier = identifier,
                visible = identifier.hideMap != true
            )
        )
    }

    /**
     * Seeded with the identifier's search text so the first request already uses it. Null is
     * stored as "", so this value is never null, and that keeps searchQuery!! below from throwing.
     */
    private val searchQuery = MutableLiveData(identifier.search ?: "")

    /**
     * Looks up the menu item's filterMenuId, then switches to the cached filter state for it. With
     * no filter menu it emits null, and the request is then built with no sort and an empty filter
     * list.
     */
    private val filters = liveData(Dispatchers.IO) {
        val identifier = mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)
        emit(identifier?.filterMenuId)
    }.switchMap {
        if (it == null) {
            MutableLiveData(null)
        } else {
            filterMenuRepository.singleFilter(it, filterCacheId, identifier)
        }
    }.distinctUntilChanged()

    /**
     * Yields null when the map is missing or has no centre or radius. Both item streams treat a
     * null request as nothing to load.
     */
    private val mapContentRequest = (liveData {
        emit(mapRepository.singleMap(identifier.mapId))
    }).combineAndCompute(searchQuery, filters) { map, searchQuery, filters ->

        val mapCenter = map?.mapCenter
        val radiusKilometer = map?.radiusKilometer
        if (map == null || mapCenter == null || radiusKilometer == null) return@combineAndCompute null

        val location = MapContentRequest.LocationInput.CenterRadius(
            mapCenter.latitude,
            mapCenter.longitude,
            radiusKilometer.toInt()
        )

        // A null selected sort parameter is passed to wrap unchanged.
        val sorting = filterMenuItemWrapper
            .wrap(filters?.sortMenuItemWithSortParameters?.selectedParameter)

        val wrappedFilters = filterMenuItemWrapper
            .wrap(filters?.filterMenuItemsWithValueRangesAndFilterTags ?: emptyList())

        // limit is null when the map has no paginationSize. items then falls back to PAGE_LIMIT,
        // but the pager receives the null unchanged.
        MapContentRequest.Complex(
            locationInput = location,
            mapId = map.id,
            searchText = searchQuery!!,
            mapMenuItemId = mapMenuItemId,
            limit = map.paginationSize?.toInt(),
            sort = sorting,
            filters = wrappedFilters,
            channels = channels
        )
    }.distinctUntilChanged()

    /**
     * For a null request it switches to a LiveData that never emits, so observers get no new list.
     * An empty successful mapping becomes a single Empty item, and a failure becomes a single
     * Error item carrying the exception. distinctUntilChanged drops a list equal to the previous
     * one.
     */
    val items = mapContentRequest.switchMap { complex ->
        if (complex == null) return@switchMap MutableLiveData()

        liveData(Dispatchers.IO) {
            emit(
                when (val output = apiClient.fetchMapContent(complex, complex.limit ?: PAGE_LIMIT)) {
                    is Result.Success -> {
                        // The total comes from the first response element only.
                        itemsTotalCount =  output.value.firstOrNull()?.total ?: 0
                        ProductListViewItem.fromFilterMapResponse(output.value,
                            complex.getSelectedDateFilter(),
                            productRepository,
                            contactInfoGroupRepository,
                            contactInfoRepository,
                            contactInfoTypeRepository,
                            productAvailabilityRepository,
                            leadTimeRepository
                        ).ifEmpty { listOf(ProductListViewItem.Empty) }
                    }
                    is Result.Failure -> listOf(ProductListViewItem.Error(output.exception))
                }
            )
        }
    }.distinctUntilChanged()


    /**
     * Paged version of the same request; each new request starts a fresh pager.
     */
    val mapContentItems: LiveData<PagingData<ProductListViewItem>> = mapContentRequest.switchMap { complex ->

        liveData(Dispatchers.IO) {
            // A null request shows an empty page instead of stale results.
            if (complex == null) {
                emit(PagingData.empty())
                return@liveData
            }

            // Shows three Loading placeholders until emitSource delivers the pager's first
            // PagingData, which replaces them.
            emit(LOADING_SOURCE)

            // Each response item is mapped on its own and cut to one view item with take(1). An
            // item that maps to nothing becomes Empty, so positions stay one-to-one with the
            // response. cachedIn(viewModelScope) keeps the loaded pages while this ViewModel
            // lives.
            emitSource(
                mapContentRepository
                    .getMapContentPager(complex, complex.limit)
                    .map {
                        // Each response item becomes exactly one view item
                        it.flatMap {
                            (ProductListViewItem.fromFilterMapResponse(listOf(it),
                                complex.getSelectedDateFilter(),
                                productRepository,
                                contactInfoGroupRepository,
                                contactInfoRepository,
                                contactInfoTypeRepository,
                                productAvailabilityRepository,
                                leadTimeRepository
                            ).ifEmpty { listOf(ProductListViewItem.Empty) }).take(1)
                        }
                    }
                    .cachedIn(viewModelScope)
            )
        }
    }


    /**
     * Null clears the search. The new value is combined into a new request, and an unchanged query
     * is dropped by distinctUntilChanged on mapContentRequest. Assigning value must happen on the
     * main thread.
     */
    fun updateSearchQuery(query: String?) {
        searchQuery.value = query ?: ""
    }

    companion object {

        /**
         * Three placeholders shown as the initial page of mapContentItems.
         */
        private val LOADING_ITEMS: List<ProductListViewItem> = listOf(
            ProductListViewItem.Loading,
            ProductListViewItem.Loading,
            ProductListViewItem.Loading
        )
        val LOADING_SOURCE: PagingData<ProductListViewItem> = PagingData.from(LOADING_ITEMS)
    }

    /**
     * The channel list is read from configuration.content.channelsAndroid when the ViewModel is
     * created.
     */
    class Factory(
        private val productListId: String,
        private val identifier: ContentIdentifier.MapIdentifier,
        private val filterCacheId: UUID,
        private val mapMenuItemId: String,
        private val env: DestinationWidgetUiEnvironment,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts ProductListViewModel itself or any of its supertypes.
            if (modelClass.isAssignableFrom(ProductListViewModel::class.java)) {
                return ProductListViewModel(
                    productListId,
                    identifier,
                    filterCacheId,
                    mapMenuItemId,
                    env.contentRepositories.productList,
                    env.contentRepositories.mapMenuItem,
                    env.contentRepositories.map,
                    env.mapContentRepository,
                    env.contentRepositories.product,
                    env.contentRepositories.contactInfoGroup,
                    env.contentRepositories.contactInfo,
                    env.contentRepositories.contactInfoType,
                    env.contentRepositories.productAvailability,
                    env.contentRepositories.leadTime,
                    env.cachedFilterMenuRepository,
                    env.filterMenuItemWrapper,
                    env.destinationApiClient,
                    env.configuration,
                    env.configuration.content.channelsAndroid
                ) as T
            }
            // Any other requested class is rejected.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
