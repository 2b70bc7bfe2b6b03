/*
 * Builds the items for embedded maps from a list of map ids and exposes them as LiveData.
 * embeddedMapViewItems takes one of two paths. If every id is cached, it emits the cached items
 * once. Otherwise it emits maps read from the repository with no pins. It then emits again after
 * fetching map content through the API client, and mapApiResponseWrapper turns that content into
 * pins using the type-specific wrappers. Only the second pass writes the shared in-memory cache.
 * Factory builds every dependency from the widget environment.
 */
package com.meltero.ada.destinationwidgetsui.widget.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import com.meltero.ada.destinationapikit.DestinationApiClient
import com.meltero.ada.destinationapikit.PAGE_LIMIT
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatter
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapApiResponseWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem.MapContentItem
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemProductWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemServiceProviderWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemTourWrapper
import com.meltero.ada.destinationwidgetsui.screens.map.content.factory.MapItemWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmbeddedMapViewModel(
    private val mapRepository: MapRepository,
    private val apiClient: DestinationApiClient,
    private val currencyFormatter: CurrencyFormatter,
    private val mapApiResponseWrapper: MapApiResponseWrapper,
    private val tourEnabled: Boolean,
    private val channels: List<String>?
) : ViewModel() {

    // as the mapsLiveData will be returned when every map is ready
    // in order to have a cached version of those properly loaded maps.
    // we use this hashMap to memory cache them
    private val mapLiveDataHashMap = HashMap<String, EmbeddedMapViewItem?>()

    /**
     * Each wrapper claims items by their contentTypeId. The list is built once, at construction.
     * Product and service provider wrappers are always present. The tour wrapper is appended only
     * when tourEnabled is true, so tour content is not wrapped otherwise.
     */
    private val mapApiResponseWrappers: List<MapItemWrapper> = mutableListOf<MapItemWrapper>(
        MapItemProductWrapper(
            currencyFormatter,
            shouldWrapItem = { it.contentTypeId == "product" }
        ),
        MapItemServiceProviderWrapper(
            currencyFormatter,
            shouldWrapItem = { it.contentTypeId == "serviceProvider" }
        )
    ).apply {
        if (tourEnabled) {
            add(MapItemTourWrapper(shouldWrapItem = { it.contentTypeId == "tour" }))
        }
    }

    /**
     * Each call returns a new LiveData, which runs this block when it is observed. Ids whose map
     * is missing, or has no center or radius, are dropped, so a list can be shorter than mapIds.
     * An empty mapIds skips the cache branch and emits two empty lists.
     */
    fun embeddedMapViewItems(mapIds: List<String>): LiveData<List<EmbeddedMapViewItem>> = liveData(
        context = Dispatchers.IO
    ) {
        // if all of the requested maps have already been loaded,
        // load them from the cache and return immediately
        val preLoadedMaps = synchronized(mapLiveDataHashMap) { mapIds.mapNotNull { mapLiveDataHashMap[it] } }
        // Loading is skipped only when every requested id is cached.
        if (preLoadedMaps.isNotEmpty() && preLoadedMaps.size == mapIds.size) {
            // Only this cache path returns after a single emission.
            emit(preLoadedMaps)
            return@liveData
        }

        // 1. fetch the maps themselves
        // 2. do not load the dynamic map content (products, tours etc.)
        // 3. emit the list with maps that where successfully loaded
        val localMapItemsResolved =
            mapIds.mapNotNull {
                // The no-op lambda makes no network call, so these items carry empty mapPins.
                loadMapViewItem(
                    mapId = it,
                    loadContentItems = { _, _ -> emptyList() }
                )
            }
        emit(localMapItemsResolved)

        // 1. localMapItemsResolved has already been emitted
        //    and stays visible while reloading
        // 2. make a remote call to load the map content items
        // 3. add the map into a temporary hashMap to have a cache
        // 4. emit the list with maps that where successfully loaded
        val remoteMapItemsResolved =
            mapIds.mapNotNull {
                // The repository is read a second time for each id, this time with the remote
                // content loader.
                val item = loadMapViewItem(
                    mapId = it,
                    loadContentItems = loadContentItems
                )
                // A null result is stored under its id as well. The cache lookup uses mapNotNull,
                // which counts it as missing, so that id keeps the call off the cache path on
                // later calls.
                synchronized(mapLiveDataHashMap) { mapLiveDataHashMap[it] = item }
                item
            }
        emit(remoteMapItemsResolved)
    }

    /**
     * Returns null when the repository has no map for the id, or the map has no mapCenter or no
     * radiusKilometer. Otherwise it returns an item whose pins come from the supplied loader.
     */
    private suspend fun loadMapViewItem(
        mapId: String,
        loadContentItems: suspend (
            map: Map,
            mapRadius: MapContentRequest.LocationInput.CenterRadius
        ) -> List<MapContentItem>
    ) = withContext(Dispatchers.IO) {
        val map = mapRepository.singleMap(mapId) ?: return@withContext null
        // A missing frontend title becomes an empty string rather than null.
        val frontendTitle = map.frontendTitle?.getLocalized().orEmpty()

        val mapCenter = map.mapCenter
        val radius = map.radiusKilometer
        if (mapCenter == null || radius == null) {
            return@withContext null
        } else {
            // The request receives the radius converted with toInt(), while the item keeps the
            // unconverted radiusKilometer value as mapRadius.
            val mapItems = loadContentItems(
                map,
                MapContentRequest.LocationInput.CenterRadius(
                    mapCenter.latitude,
                    mapCenter.longitude,
                    radius.toInt()
                )
            )

            EmbeddedMapViewItem(
                mapId = mapId,
                mapTitle = frontendTitle,
                mapCenter = mapCenter,
                mapRadius = radius,
                mapPins = mapItems
            )
        }
    }

    /**
     * The page size is the map's paginationSize when set, otherwise PAGE_LIMIT. A failed fetch
     * yields no pins, but the map item is still built.
     */
    private val loadContentItems: suspend (Map, MapContentRequest.LocationInput.CenterRadius) -> List<MapContentItem> =
        { map, mapRadius ->
            val result = apiClient.fetchMapContent(
                MapContentRequest.Simple(
                    mapRadius,
                    map.id,
                    "",
                    channels
                ),
                map.paginationSize?.toInt() ?: PAGE_LIMIT
            )
            when (result) {
                is Result.Success -> {
                    // The location cache is cleared before every wrap, once for each map loaded.
                    mapApiResponseWrapper.clearLocationCache()
                    // wrap receives the resolved response and the fixed wrapper list.
                    // filterIsInstance then keeps only MapContentItem entries, so any other
                    // MapItem kinds are discarded.
                    mapApiResponseWrapper.wrap(result.resolve(), null, false, mapApiResponseWrappers)
                        .filterIsInstance(MapContentItem::class.java)
                }
                is Result.Failure -> emptyList()
            }
        }

    class Factory(private val env: DestinationWidgetUiEnvironment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that EmbeddedMapViewModel cannot be assigned to is rejected with
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(EmbeddedMapViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }

            // The unchecked cast follows the isAssignableFrom check above. The tour flag and
            // channel list come from the environment configuration.
            @Suppress("UNCHECKED_CAST")
            return EmbeddedMapViewModel(
                env.contentRepositories.map,
                env.destinationApiClient,
                CurrencyFormatterImpl(env.currency),
                MapApiResponseWrapper(
                    env.contentRepositories,
                    env.syncingLikeRepository
                ),
                env.configuration.features.tour,
                env.configuration.content.channelsAndroid
            ) as T
        }
    }

}
