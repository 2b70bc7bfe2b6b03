/*
 * Builds the paged map content list for one map menu item, together with the screen title and a
 * one-shot event that opens the filter menu. The menu item's filter menu id leads to a cached
 * filter selection. The search text, that selection and the current location are combined into a
 * MapContentRequest.Complex. Each new request starts a new pager whose responses are turned into
 * MapItemWrapper rows, and the menu item's flags and action style pick the row layout. Factory
 * resolves the repositories and configuration from a DestinationMapEnvironment. title,
 * showFilterMenu, filters and each request separately read the menu item on the IO dispatcher.
 */
package com.meltero.ada.destinationmap.content.filter

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.MapMenuItemRepository
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationcontentkit.repository.TourRepository
import com.meltero.ada.destinationcontentkit.util.isEventCategory
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.extensions.combineAndCompute
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.content.BaseMapContentViewModel
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemEventWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemProductWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemServiceProviderWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemTourWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemWrapper
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.CachedFilterMenuRepository
import java.util.UUID
import kotlinx.coroutines.Dispatchers

private const val USE_DEFAULT_LAYOUT = -1

/**
 * Only some constructor arguments are passed on to BaseMapContentViewModel; the rest fix the
 * request parameters and the layout choice made here.
 */
class MapFilterContentViewModel(
    val mapId: String,
    val mapMenuItemId: String,
    val menuItemActionStyle: String?,
    private val locationInput: MapContentRequest.LocationInput,
    private val contentIdentifier: ContentIdentifier.MapIdentifier,
    private val filterCacheId: UUID,
    val mapRepository: MapRepository,
    val mapMenuItemRepository: MapMenuItemRepository,
    val currencyFormatter: CurrencyFormatter,
    productRepository: ProductRepository,
    serviceProviderRepository: ServiceProviderRepository,
    private val filterMenuRepository: CachedFilterMenuRepository,
    private val tourRepository: TourRepository,
    mapContentRepository: MapContentRepository,
    mapApiResponseWrapper: MapApiResponseWrapper,
    val tourEnabled: Boolean,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository,
    private val configuration: Configurations.Configuration,
    resources: Resources,
) : BaseMapContentViewModel(
    productRepository,
    serviceProviderRepository,
    tourRepository,
    mapApiResponseWrapper,
    likeRepository,
    userRepository,
    eventsRepository,
) {

    /**
     * Captures the arguments for one screen and resolves each repository from env when create
     * runs; it builds the currency formatter from the shop payment currency and takes tourEnabled
     * from the tour feature flag.
     */
    class Factory(
        private val mapId: String,
        private val mapMenuItemId: String,
        private val menuItemActionStyle: String?,
        private val locationInput: MapContentRequest.LocationInput,
        private val contentIdentifier: ContentIdentifier.MapIdentifier,
        private val filterCacheId: UUID,
        private val env: DestinationMapEnvironment,
        private val resources: Resources
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The unchecked cast to T holds because this check admits only
            // MapFilterContentViewModel or one of its supertypes; any other class throws.
            if (modelClass.isAssignableFrom(MapFilterContentViewModel::class.java)) {
                return MapFilterContentViewModel(
                    mapId,
                    mapMenuItemId,
                    menuItemActionStyle,
                    locationInput,
                    contentIdentifier,
                    filterCacheId,
                    env.contentRepositories.map,
                    env.contentRepositories.mapMenuItem,
                    CurrencyFormatterImpl(
                        env.configuration.shop.payment.currency,
                    ),
                    env.contentRepositories.product,
                    env.contentRepositories.serviceProvider,
                    env.cachedFilterMenuRepository,
                    env.contentRepositories.tour,
                    env.mapContentRepository,
                    MapApiResponseWrapper(env.contentRepositories, env.likeRepository),
                    env.configuration.features.tour,
                    env.likeRepository,
                    env.userRepository,
                    env.eventsRepository,
                    env.configuration,
                    resources
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }

    /**
     * Emits once, falling back to the All_products___services string when the menu item or its
     * title is missing.
     */
    val title = liveData(Dispatchers.IO) {
        emit(
            mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)?.title?.getLocalized()
                ?: resources.getString(com.meltero.ada.destinationresources.R.string.All_products___services)
        )
    }

    /**
     * Wraps the id in a SingleEvent so the menu opens once per emission; when the item or its
     * filterMenuId is null, return@liveData leaves the block without emitting, so no event fires.
     */
    val showFilterMenu = liveData(Dispatchers.IO) {
        emit(
            SingleEvent(
                mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)?.filterMenuId
                    ?: return@liveData
            )
        )
    }

    /**
     * Looks up the cached selection by filter menu id, filterCacheId and contentIdentifier.
     * Without an id it yields a LiveData holding null, so the request is still built, with no sort
     * and an empty filter list. distinctUntilChanged drops repeated equal selections, so the
     * request is not rebuilt for them.
     */
    private val filters =
        liveData(Dispatchers.IO) {
            emit(mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)?.filterMenuId)
        }.switchMap { filterMenuId ->
            filterMenuId?.let {
                filterMenuRepository.singleFilter(
                    filterMenuId,
                    filterCacheId,
                    contentIdentifier
                )
            } ?: MutableLiveData(null)
        }.distinctUntilChanged()

    /**
     * Starts at the locationInput given to the constructor, and each new value posted here
     * recomputes mapContentRequest.
     */
    override val location = MutableLiveData(locationInput)

    /**
     * Rebuilt when the search text, filter selection or location changes. A null location falls
     * back to the constructor's locationInput, and a null query becomes "". For example, clearing
     * the search gives searchText "" with the same sort and filters.
     */
    private val mapContentRequest = searchQuery.distinctUntilChanged().combineAndCompute(
        filters,
        location
    ) { searchQuery, filter, locationInput ->
        MapContentRequest.Complex(
            locationInput = locationInput ?: this.locationInput,
            mapId = mapId,
            searchText = searchQuery ?: "",
            mapMenuItemId = mapMenuItemId,
            limit = null,
            sort = apiResponseWrapper.wrap(filter?.sortMenuItemWithSortParameters?.selectedParameter),
            filters = apiResponseWrapper.wrap(filter?.filterMenuItemsWithValueRangesAndFilterTags
                ?: emptyList()),
            channels = configuration.content.channelsAndroid,
        )
    }

    /**
     * switchMap replaces the previous inner source on each new request, so only the latest
     * request's pager feeds mapContentItems.
     */
    override val mapContentItems = mapContentRequest.switchMap { request ->
        liveData(Dispatchers.IO) {
            // Emits the loading placeholder before the menu item and map are read on the IO
            // dispatcher.
            emit(LOADING_SOURCE)
            val menuItem = mapMenuItemRepository.singleMapMenuItem(mapMenuItemId)
            // A missing menu item counts as not generic, not a tour and not an event, so it can
            // only reach the favourite case or the -1 default.
            val isGeneric = menuItem?.isGeneric ?: false
            val isTour = menuItem?.isTour ?: false
            val isEvent = menuItem?.isEvent ?: false
            // Null when the map or its paginationSize is missing; it is passed to
            // getMapContentPager unchanged.
            val pageSize = mapRepository.singleMap(mapId)?.paginationSize?.toInt()

            // -1: no layout forced, each wrapper falls back to its own default layout
            val layout = when {
                // Branch order decides the layout. The "favourite" action style wins over every
                // flag, and isGeneric wins over isTour and isEvent, so a generic tour item gets
                // item_map_content.
                menuItemActionStyle == "favourite" -> {
                    R.layout.item_map_favorite_resort
                }
                isGeneric -> {
                    R.layout.item_map_content
                }
                isTour -> {
                    R.layout.item_map_content_tour
                }
                isEvent -> {
                    R.layout.item_map_content_event
                }
                else -> {
                    -1
                }
            }

            // Clears the response wrapper's location cache once for each request, before any page
            // of the new pager is wrapped.
            apiResponseWrapper.clearLocationCache()

            // The event wrapper is added before the product wrapper. Both accept contentTypeId
            // "product", but the event wrapper only does so when productRepository reports an
            // event category for that id.
            val wrappers = mutableListOf<MapItemWrapper>()
            wrappers.add(
                MapItemEventWrapper(
                    if (layout != -1) layout else R.layout.item_map_content_event,
                    { response ->
                        response.contentTypeId == "product" &&
                            productRepository.isEventCategory(response.id)
                    }
                )
            )
            wrappers.add(
                MapItemProductWrapper(
                    currencyFormatter,
                    if (layout != -1) layout else R.layout.item_map_content,
                    { response -> response.contentTypeId == "product" }
                )
            )
            wrappers.add(
                MapItemServiceProviderWrapper(
                    currencyFormatter,
                    if (layout != -1) layout else R.layout.item_map_content,
                    { response -> response.contentTypeId == "serviceProvider" }
                )
            )
            // The tour wrapper is added only when the tour feature is on; otherwise no wrapper in
            // this list accepts contentTypeId "tour".
            if (tourEnabled) {
                wrappers.add(
                    MapItemTourWrapper(
                        if (layout != -1) layout else R.layout.item_map_content_tour,
                        { response -> response.contentTypeId == "tour" }
                    )
                )
            }

            // Each paged response is wrapped as a one-item list with the request's selected date
            // filter, and flatMap spreads the result, so one response can give zero or more rows.
            // cachedIn keeps the paged data in viewModelScope, so re-observers get the loaded
            // pages.
            emitSource(
                mapContentRepository.getMapContentPager(request, pageSize)
                    .map { pagingData ->
                        pagingData.flatMap { response ->
                            apiResponseWrapper.wrap(
                                listOf(response),
                                request.getSelectedDateFilter(),
                                itemWrappers = wrappers
                            )
                        }
                    }
                    .cachedIn(viewModelScope)
            )
        }
    }
}
