/*
 * Loads the map named by the identifier on an IO coroutine, posts a one-shot initial camera
 * position from its center and radius, then decides which navigation events to emit. It emits
 * either a plain content view, or a filtered view for one menu item followed by optional product
 * and service-provider screens. Separately, each new list of map items is turned into a marker
 * diff against the previous list on a single-threaded dispatcher, and only non-empty diffs are
 * published. A nested factory builds the model from an environment's repositories.
 */
package com.meltero.ada.destinationmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Map
import com.meltero.ada.destinationcontentkit.repository.MapMenuRepository
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.isSingleMapMenuItem
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.InitialCameraUpdateParams
import com.meltero.ada.destinationwidgetsui.screens.map.google.MapContentClusterItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapViewModel(
    private val contentIdentifier: ContentIdentifier.MapIdentifier,
    mapRepository: MapRepository,
    private val mapMenuRepository: MapMenuRepository,
    private val productRepository: ProductRepository,
    private val serviceProviderRepository: ServiceProviderRepository,
) : ViewModel() {
    /**
     * Each event is wrapped in SingleEvent so it is consumed once; several may be posted in a row:
     * filtered view, then product, then service provider.
     */
    private val _navigationEvent = MutableLiveData<SingleEvent<MapNavigation>>()
    val navigationEvent: LiveData<SingleEvent<MapNavigation>> = _navigationEvent

    /**
     * Posted at most once, and only when the map exists and has both a center and a radius.
     */
    private val _initialCameraUpdate = MutableLiveData<SingleEvent<InitialCameraUpdateParams>>()
    internal val initialCameraUpdate: LiveData<SingleEvent<InitialCameraUpdateParams>> = _initialCameraUpdate

    private val _markersChangedEvent = MutableLiveData<MarkerDiffResult<MapContentClusterItem>>()
    internal val markersChangedEvent: LiveData<MarkerDiffResult<MapContentClusterItem>> = _markersChangedEvent
    /**
     * Markers from the last contentChanged call, the baseline for the next diff; read and written
     * only inside contentDispatcher coroutines.
     */
    private var currentContentItems: List<MapItem.MapContentItem> = emptyList()
    /**
     * One task at a time on the default pool, so overlapping contentChanged calls run in order and
     * never race on currentContentItems.
     */
    private val contentDispatcher = Dispatchers.Default.limitedParallelism(1)

    init {
        viewModelScope.launch(context = Dispatchers.IO) {
            // If the map, its center or its radius is missing, the coroutine ends early and
            // neither the camera event nor any navigation event is sent.
            val map = mapRepository.singleMap(contentIdentifier.mapId) ?: return@launch
            val mapCenter = map.mapCenter ?: return@launch
            val radiusKilometer = map.radiusKilometer ?: return@launch
            _initialCameraUpdate.postValue(SingleEvent(InitialCameraUpdateParams(mapCenter, radiusKilometer)))

            sendInitialNavigation(map)
        }
    }

    /**
     * Diffs by list membership using equality: previous [A, B] and new [B, C, header] give markers
     * [B, C], removed [A], added [C], with non-content items such as the header dropped.
     */
    fun contentChanged(content: List<MapItem>) {
        viewModelScope.launch(context = contentDispatcher) {
            val markers = content.filterIsInstance<MapItem.MapContentItem>()

            val removeItems = currentContentItems.filter { it !in markers }
            // Only additions are deduplicated by id; removals keep any duplicates.
            val addItems = markers.filter { it !in currentContentItems }.distinctBy { it.id }

            val result = MarkerDiffResult(
                added = addItems.map { MapContentClusterItem(it) },
                removed = removeItems.map { MapContentClusterItem(it) }
            )

            // An unchanged list posts nothing, but the baseline below is still replaced.
            if (result.hasChanges) {
                _markersChangedEvent.postValue(result)
            }

            currentContentItems = markers
        }
    }

    /**
     * The pair from isSingleMapMenuItem carries the menu item id to open in second and the
     * hide-back-button flag in first; with no item, or a map lacking menu id, center or radius,
     * only the plain content view is requested.
     */
    private suspend fun sendInitialNavigation(map: com.meltero.ada.destinationcontentkit.entitywithcontentful.Map) {
        val singleMapMenuItem = contentIdentifier.isSingleMapMenuItem(map, mapMenuRepository)
        val mapMenuItem = singleMapMenuItem.second
        if (mapMenuItem == null) {
            _navigationEvent.postValue(SingleEvent(MapNavigation.MapContent))
            return
        }

        val mapMenuId = map.mapMenuId
        val mapCenter = map.mapCenter
        val radiusKilometer = map.radiusKilometer
        if (mapMenuId == null || mapCenter == null || radiusKilometer == null) {
            _navigationEvent.postValue(SingleEvent(MapNavigation.MapContent))
            return
        }
        // The filtered view is requested for the area the map itself defines, with the radius
        // passed as a whole number of kilometres.
        val mapContentRequest = MapContentRequest.LocationInput.CenterRadius(
            lat = mapCenter.latitude,
            lng = mapCenter.longitude,
            radiusKm = radiusKilometer.toInt()
        )
        val mapContent = MapNavigation.MapFilterContent(
            mapId = contentIdentifier.mapId,
            mapMenuItemId = mapMenuItem,
            locationInput = mapContentRequest,
            hideBackButton = singleMapMenuItem.first
        )

        // Posted before the product and service-provider lookups so the filtered view is the first
        // target; those lookups may add further events after it.
        _navigationEvent.postValue(SingleEvent(mapContent))

        // Load product from content Identifier, if available
        contentIdentifier.product?.let { singleProduct ->
            val product = productRepository.singleProduct(singleProduct) ?: return@let
            // A product that is missing or has no localized title produces no event.
            val title = product.title?.getLocalized() ?: return@let
            _navigationEvent.postValue(SingleEvent(MapNavigation.Product(singleProduct, title)))
        }

        // Load service provider from content Identifier, if available
        contentIdentifier.serviceProvider?.let { singleServiceProvider ->
            val serviceProvider = serviceProviderRepository.single(singleServiceProvider) ?: return
            // A missing service provider or title produces no event; a title with no localized
            // text is sent as an empty string.
            val title = serviceProvider.title ?: return
            _navigationEvent.postValue(SingleEvent(MapNavigation.ServiceProvider(singleServiceProvider, title.getLocalized() ?: "")))

        }
    }

    class Factory(
        private val contentIdentifier: ContentIdentifier.MapIdentifier,
        private val env: DestinationMapEnvironment,
    ) : ViewModelProvider.Factory {

        /**
         * Returns a MapViewModel only when the requested class can hold one; any other class
         * throws.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(MapViewModel::class.java)) {
                return MapViewModel(
                    contentIdentifier = contentIdentifier,
                    mapRepository = env.contentRepositories.map,
                    mapMenuRepository = env.contentRepositories.mapMenu,
                    productRepository = env.contentRepositories.product,
                    serviceProviderRepository = env.contentRepositories.serviceProvider,
                ) as T
            } else {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
        }
    }
}
