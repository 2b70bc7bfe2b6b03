/*
 * Builds the data for one map screen: it loads the map by id, follows the map's menu id to its
 * menu items, and turns those items into colored view items with icon URLs. Separately, it
 * combines the search query and the location into a content request. It then pages map content
 * from the API and converts each raw response into map items through a list of wrappers. Each
 * stage is a LiveData switchMap, so a stage runs only after the one above it emits, and a new
 * upstream value restarts every stage below it. Instances are created through the nested Factory,
 * which takes every dependency from the environment.
 */
package com.meltero.ada.destinationmap.content

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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

import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationapikit.repository.map.MapContentRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.MapMenuRepository
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationcontentkit.repository.TourRepository
import com.meltero.ada.destinationcontentkit.util.isEventCategory
import com.meltero.ada.destinationfoundationkit.extensions.combineAndComputeWithValue
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.MapMenuItemViewItem
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.screens.map.MapColoring
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemEventWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemProductWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemServiceProviderWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemTourWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemWrapper

import kotlinx.coroutines.Dispatchers

internal class MapContentViewModel(
    private val mapId: String,
    mapRepository: MapRepository,
    private val mapMenuRepository: MapMenuRepository,
    private val assetRepository: AssetRepository,
    private val currencyFormatter: CurrencyFormatter,
    productRepository: ProductRepository,
    serviceProviderRepository: ServiceProviderRepository,
    tourRepository: TourRepository,
    private val tourEnabled: Boolean,
    private val mapContentRepository: MapContentRepository,
    private val mapApiResponseWrapper: MapApiResponseWrapper,
    private val mapColoring: MapColoring = MapColoring(),
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository,
    private val configuration: Configurations.Configuration
) : BaseMapContentViewModel(
    productRepository=productRepository,
    serviceProviderRepository=serviceProviderRepository,
    tourRepository=tourRepository,
    apiResponseWrapper=mapApiResponseWrapper,
    likeRepository=likeRepository,
    userRepository=userRepository,
    eventsRepository=eventsRepository
) {
    /**
     * Builds the view model from a map id and the environment. The currency formatter is made from
     * the configured shop payment currency, and tourEnabled comes from the tour feature flag.
     */
    class Factory(
        private val mapId: String,
        private val env: DestinationMapEnvironment
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts a request for MapContentViewModel itself or for any of its
            // supertypes, which is what makes the unchecked cast below hold.
            if (modelClass.isAssignableFrom(MapContentViewModel::class.java)) {
                return MapContentViewModel(
                    mapId=mapId,
                    mapRepository=env.contentRepositories.map,
                    mapMenuRepository=env.contentRepositories.mapMenu,
                    assetRepository=env.contentRepositories.asset,
                    currencyFormatter = CurrencyFormatterImpl(env.configuration.shop.payment.currency),
                    productRepository=env.contentRepositories.product,
                    serviceProviderRepository=env.contentRepositories.serviceProvider,
                    tourRepository=env.contentRepositories.tour,
                    mapContentRepository = env.mapContentRepository,
                    mapApiResponseWrapper=MapApiResponseWrapper(contentRepositories=env.contentRepositories,likeRepository=env.likeRepository),
                    tourEnabled=env.configuration.features.tour,
                    likeRepository=env.likeRepository,
                    userRepository=env.userRepository,
                    eventsRepository=env.eventsRepository,
                    configuration = env.configuration
                ) as T
            } else {
                // Any class that fails the check above is rejected here instead of being cast.
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }

    /**
     * Emits the map once, off the main thread. If singleMap returns null, nothing is emitted, and
     * the menu chain below never produces a value.
     */
    private val map: LiveData<Map> = liveData(Dispatchers.IO) {
        val map = mapRepository.singleMap(mapId) ?: return@liveData
        emit(map)
    }

    /**
     * A map without a menu id emits nothing, so no menu items are loaded for it.
     */
    private val mapMenuId: LiveData<String> = map.switchMap {
        liveData(Dispatchers.IO) {
            val mapMenuId = it.mapMenuId ?: return@liveData
            emit(mapMenuId)
        }
    }

    /**
     * Loads the items for each menu id that arrives. Because this is a switchMap, a newer id
     * discards the load for the previous one.
     */
    private val mapMenuItems: LiveData<List<MapMenuItem>> = mapMenuId.switchMap {
        liveData(Dispatchers.IO) {
            val menu = mapMenuRepository.mapMenuItemsForMapMenu(it)
            emit(menu)
        }
    }

    /**
     * The menu id is read from mapMenuId.value. That value is already set here, because
     * mapMenuItems only emits after mapMenuId does. Fill colors follow list position, so the third
     * item gets colorFromIndex(2). iconUrl is null when the item has no icon id, when the asset is
     * missing or when the asset has no url.
     */
    val mapMenuItemViewItems: LiveData<List<MapMenuItemViewItem>> = mapMenuItems.switchMap {
        liveData(Dispatchers.Default) {
            val menuId = mapMenuId.value ?: return@liveData
            val menu = it.mapIndexed { index, mapMenuItem ->
                MapMenuItemViewItem(
                    mapMenuId = menuId,
                    mapMenuItemId = mapMenuItem.id,
                    iconUrl = mapMenuItem.iconId?.let { iconId ->
                        assetRepository.singleAsset(iconId)
                    }?.url?.getLocalized(),
                    description = mapMenuItem.title?.getLocalized().orEmpty(),
                    fillColor = mapColoring.colorFromIndex(index),
                    tintColor = mapColoring.backgroundColor
                )
            }
            // The whole list is emitted at once, after every icon lookup has finished.
            emit(menu)
        }
    }

    /**
     * The first two predicates both accept "product" responses. The event predicate also requires
     * the product id to be an event category, and it comes before the product predicate in this
     * list.
     */
    private val apiResponseWrappers: MutableList<MapItemWrapper> = mutableListOf(
        // product is the event with own "product" contentType
        MapItemEventWrapper { mapApiResponse ->
            mapApiResponse.contentTypeId == "product" && productRepository.isEventCategory(mapApiResponse.id)
        },
        MapItemProductWrapper(currencyFormatter) { mapApiResponse ->
            (mapApiResponse.contentTypeId == "product")
        },
        MapItemServiceProviderWrapper(currencyFormatter) { mapApiResponse ->
            (mapApiResponse.contentTypeId == "serviceProvider")
        }
    ).apply {
        // The tour wrapper is appended only when the tour feature is on. When it is off, no
        // wrapper here matches "tour" responses.
        if (tourEnabled) {
            add(MapItemTourWrapper { mapApiResponse ->
                (mapApiResponse.contentTypeId == "tour")
            })
        }
    }

    /**
     * Starts with no value until a location is posted. It overrides the base class property that
     * the request below combines with.
     */
    override val location: MutableLiveData<MapContentRequest.LocationInput?> = MutableLiveData()

    /**
     * Repeated identical query values are filtered out before combining. Each computed request
     * carries the current location and query, this map's id and the configured Android channels.
     */
    private val mapContentRequest: MediatorLiveData<MapContentRequest.Simple> = searchQuery.distinctUntilChanged().combineAndComputeWithValue(location) { searchQuery, location ->
        MapContentRequest.Simple(
            locationInput = location!!,
            mapId = mapId,
            searchText = searchQuery!!,
            channels = configuration.content.channelsAndroid
        )
    }

    /**
     * Every new request restarts this block. It first emits LOADING_SOURCE so observers see a
     * loading state before the new pages arrive.
     */
    override val mapContentItems : LiveData<PagingData<MapItem>> = mapContentRequest.switchMap { mapContentRequest ->
        liveData(Dispatchers.IO) {
            emit(LOADING_SOURCE)
            // The wrapper's location cache is cleared before each new pager is built, so every
            // request starts with an empty cache.
            apiResponseWrapper.clearLocationCache()

            // The page size comes from the map's paginationSize. null is passed if the map has not
            // loaded or has no size. Each response is wrapped on its own, and flatMap flattens the
            // result, so one response can yield zero or more map items.
            var mapContent = mapContentRepository.getMapContentPager(request = mapContentRequest, limit = map.value?.paginationSize?.toInt()).map {
                it.flatMap {
                    apiResponseWrapper.wrap(items = listOf(it), null, false, itemWrappers = apiResponseWrappers)
                }
            }.cachedIn(viewModelScope)

            // cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them
            // instead of reloading. emitSource replaces the loading placeholder with the pager's
            // stream.
            emitSource(mapContent)
        }
    }
}
