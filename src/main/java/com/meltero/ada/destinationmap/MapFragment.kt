/*
 * Shows a Google map of clustered content markers under a bottom sheet that runs its own nested
 * navigation graph, and keeps the two in step. Content items come from an activity-scoped shared
 * view model and go into MapViewModel, which emits marker diffs that are applied to the
 * ClusterManager. Taps on markers and navigation events from MapViewModel move the sheet's
 * NavController, and each destination change selects the matching marker and, for tours, draws the
 * route. The visible map region, together with the user's last location, is pushed back to the
 * shared view model as the area to load content for. The MapView is created in onCreate, outlives
 * view recreation, and must get every lifecycle call forwarded to it.
 */
package com.meltero.ada.destinationmap

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.extensions.html
import com.meltero.ada.destinationmap.R
import com.meltero.ada.destinationmap.content.MapContentFragmentArgs
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragment
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragmentArgs
import com.meltero.ada.destinationmap.databinding.FragmentMapBinding
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationscreens.contentmediator.ContentMediatorFragment
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.screens.map.content.MapItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.MapContentClusterItem
import com.meltero.ada.destinationwidgetsui.screens.map.google.MapContentClusterRenderer
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult
import com.meltero.ada.destinationwidgetsui.screens.map.google.DelayedCameraIdleListener
import com.meltero.ada.destinationwidgetsui.util.GoogleMapsUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import timber.log.Timber

/**
 * Acts as the LocationPermissionHandler for its own LocationDelegate, so permission results and
 * errors come back through locationReceivingGranted and locationReceivingError below.
 */
internal class MapFragment : Fragment(), LocationDelegate.LocationPermissionHandler {

    /**
     * Read once when the fragment is constructed. It controls whether the public transportation
     * container is shown and whether it fades while the sheet slides.
     */
    private val routingEnabled = DestinationMapEnvironment.current.configuration.features.routing

    // the identifier is taken from the activity intent first, then from the fragment arguments
    private val contentIdentifier: ContentIdentifier.MapIdentifier by lazy {
        activity?.intent?.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getParcelable("MAP_CONTENT_IDENTIFIER_EXTRA", ContentIdentifier.MapIdentifier::class.java)
            } else {
                extras.getParcelable<Parcelable>("MAP_CONTENT_IDENTIFIER_EXTRA") as? ContentIdentifier.MapIdentifier
            }
        } ?: arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("MAP_CONTENT_IDENTIFIER_EXTRA", ContentIdentifier.MapIdentifier::class.java)
            } else {
                arguments.getParcelable<Parcelable>("MAP_CONTENT_IDENTIFIER_EXTRA") as? ContentIdentifier.MapIdentifier
            }
        } ?: throw IllegalStateException("content identifier must be given!")
    }

    /**
     * Scoped to this fragment and built with the content identifier, so the first access also
     * resolves contentIdentifier and throws if neither source supplies one.
     */
    private val viewModel: MapViewModel by lazy {
        ViewModelProvider(
            this,
            MapViewModel.Factory(
                contentIdentifier,
                DestinationMapEnvironment.current
            )
        ).get(MapViewModel::class.java)
    }

    /**
     * Scoped to the activity, so any fragment of the same activity that requests it gets this same
     * instance and its content items and location input.
     */
    private val sharedMapViewModel: SharedMapViewModel by lazy {
        ViewModelProvider(requireActivity(), SharedMapViewModel.Factory()).get(SharedMapViewModel::class.java)
    }

    /**
     * Back first pops the bottom sheet's own stack. When nothing is left to pop, the callback
     * disables itself before re-dispatching; otherwise the dispatcher would hand the press
     * straight back to this callback again.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!bottomSheetController.popBackStack()) {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Looked up on every access. The cast fails if the nav host is not present, so this may only
     * be used while the view exists.
     */
    private val bottomSheetController
        get() = (childFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

    /**
     * Null whenever there is no view binding, which makes every caller a no-op outside the view
     * lifecycle.
     */
    private val bottomSheetBehavior
        get() = binding?.let { BottomSheetBehavior.from(it.bottomSheet) }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val playServicesEnabled: Boolean by lazy {
        GoogleMapsUtil.canUseGoogleMaps(requireContext())
    }
    /**
     * Starts half expanded, is restored in onCreate, is kept current by the sheet callback and is
     * written out in onSaveInstanceState.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_HALF_EXPANDED
    private var binding: FragmentMapBinding? = null
    private var mapView: MapView? = null
    private var googleMap: GoogleMap? = null
    private var currentPolyline: Polyline? = null
    /**
     * The map, cluster manager and renderer are assigned together only when getMapAsync delivers
     * the map, and are cleared in onDestroy. Code that reads them must handle null before and
     * after that window.
     */
    private var clusterManager: ClusterManager<MapContentClusterItem>? = null
    private var clusterRenderer: MapContentClusterRenderer? = null

    /**
     * Built at construction time with this fragment as the handler and the rationale text shown
     * when asking for location permission.
     */
    private val locationDelegate = LocationDelegate(
        this,
        com.meltero.ada.destinationresources.R.string.In_order_to_display_your_location_on_the_map_we_need_your_permission
    )

    /**
     * The MapView is created here rather than in onCreateView so the same instance, with its
     * loaded map, survives view destruction and recreation. It is only re-attached to each new
     * binding. Without Play Services no MapView is created at all, and every mapView call below
     * becomes a no-op.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            bottomSheetState = savedInstanceState.getInt(BOTTOM_SHEET_STATE)
        }
        if (playServicesEnabled) {
            this.mapView = MapView(requireContext()).apply {
                onCreate(savedInstanceState)
            }
            setupMap()
        }
    }

    /**
     * Attaches the long-lived MapView to the new container. If Play Services are missing, a
     * warning is shown instead of the map.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMapBinding.inflate(inflater, container, false).also { binding ->
            mapView?.let { binding.mapViewContainer.addView(it) }
            if (!playServicesEnabled) {
                binding.playServicesMissingWarning.visibility = View.VISIBLE
            }
        }.apply {
            binding = this
        }.root

    /**
     * The navigation graph is set before the observers and the sheet state are applied, because
     * the destination listener and the back callback both rely on the sheet's NavController.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupBottomSheetNavigation()
        setupObserver()
        setupBottomSheet()
        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            requireActivity().getClassName(),
            ScreenAnalyticsTracker.PageEventData(
                getString(com.meltero.ada.destinationresources.R.string.Map)
            )
        )
    }

    /**
     * The MapView lifecycle methods from onStart onwards are forwarded one-to-one. MapView
     * requires this, and a missing call leaves the map paused or leaking.
     */
    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    /**
     * Drops the map objects together with the MapView so no listener or marker outlives the
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
        googleMap = null
        clusterManager = null
        clusterRenderer = null
    }

    /**
     * The callback is removed here because setupBottomSheetNavigation adds it again for each new
     * view. The MapView is detached because a view can have only one parent, and it must be free
     * to go into the next binding's container.
     */
    override fun onDestroyView() {
        backPressedCallback.remove()
        binding?.mapViewContainer?.removeView(mapView)
        binding = null
        super.onDestroyView()
    }

    /**
     * The MapView writes its own state into the same bundle. The sheet state key is added
     * alongside it and read back in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
        outState.putInt(BOTTOM_SHEET_STATE, bottomSheetState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    /**
     * The map arrives asynchronously, possibly after observers have already fired. Diffs that
     * arrive while clusterManager is still null are dropped by setMarkers, so the latest diff is
     * replayed here once the fields are set.
     */
    private fun setupMap() {
        mapView?.getMapAsync { googleMap ->
            val clusterManager = ClusterManager<MapContentClusterItem>(context, googleMap)
            val clusterRenderer = MapContentClusterRenderer(requireContext(), googleMap, clusterManager)
            setupGoogleMap(googleMap)
            setupClusterManager(clusterManager, clusterRenderer, googleMap)

            this.googleMap = googleMap
            this.clusterManager = clusterManager
            this.clusterRenderer = clusterRenderer

            viewModel.markersChangedEvent.value?.let {
                setMarkers(it)
            }
        }
    }

    /**
     * Applies the raw style, 32dp bottom padding and hidden built-in controls. It also wires the
     * camera-idle and map-loaded callbacks that drive reclustering, the area search button and the
     * first camera move.
     */
    private fun setupGoogleMap(googleMap: GoogleMap): GoogleMap {
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                requireContext(),
                com.meltero.ada.destinationwidgetsui.R.raw.google_maps_style
            )
        )
        googleMap.setPadding(0, 0, 0, 32.getDpInPx())
        googleMap.uiSettings.apply {
            isZoomControlsEnabled = false
            isMapToolbarEnabled = false
            isMyLocationButtonEnabled = false
        }
        // onIdle must forward to the cluster manager so clusters are rebuilt for the new zoom. The
        // renderer is flagged once the zoom exceeds 20. The delayed variant only reveals the area
        // search button.
        googleMap.setOnCameraIdleListener(object : DelayedCameraIdleListener(scope = lifecycleScope) {
            override fun onIdleDelayed() {
                binding?.areaSearchButton?.isVisible = true
            }

            override fun onIdle() {
                clusterManager?.onCameraIdle()
                clusterRenderer?.isOnMinZoomLevel = googleMap.cameraPosition.zoom > 20
            }
        })
        // Observing the initial camera event is deferred until the map has loaded, so
        // notifyLocationChanged reads the visible region of a laid-out map.
        googleMap.setOnMapLoadedCallback {
            setupInitialCameraUpdate()
        }
        return googleMap
    }

    private fun setupClusterManager(
        clusterManager: ClusterManager<MapContentClusterItem>,
        clusterRenderer: MapContentClusterRenderer,
        googleMap: GoogleMap
    ): ClusterManager<MapContentClusterItem> {
        clusterManager.apply {
            renderer = clusterRenderer
            // Zooms to the bounds of every item in the tapped cluster with 100px padding.
            // Returning true consumes the click, so the default behaviour does not run.
            setOnClusterClickListener { cluster ->
                val latLngBoundsBuilder = LatLngBounds.builder()
                cluster.items.forEach { markerItem ->
                    latLngBoundsBuilder.include(markerItem.position)
                }
                val latLngBounds = latLngBoundsBuilder.build()
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 100)
                )
                true
            }
            // A single marker opens its detail in the sheet, and the click is consumed.
            setOnClusterItemClickListener { clusterItem ->
                handleMarkerClick(clusterItem.mapContentItem)
                true
            }
        }
        return clusterManager
    }

    /**
     * Only ever raises the sheet. For example, a collapsed sheet becomes half expanded, while an
     * expanded sheet is left as it is.
     */
    private fun ensureSheetAtLeastHalfExpanded() {
        bottomSheetBehavior?.apply {
            if (state == BottomSheetBehavior.STATE_EXPANDED) {
                return
            }
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    /**
     * The event content is taken once. When the map, the context or the computed camera update is
     * missing, the observer returns without moving the camera. A failing moveCamera is logged
     * rather than thrown, and then the region is not reported either.
     */
    private fun setupInitialCameraUpdate() {
        viewModel.initialCameraUpdate.observe(viewLifecycleOwner) {
            val params = it.getContentIfNotHandled() ?: return@observe
            val googleMap = googleMap ?: return@observe
            val cameraUpdate = GoogleMapsUtil.getCameraUpdate(
                context ?: return@observe,
                params.mapCenter,
                params.radiusKm
            ) ?: return@observe

            try {
                googleMap.moveCamera(cameraUpdate)
                notifyLocationChanged(googleMap)
            } catch (ex: Exception) {
                Timber.e("Fail to move camera with exception: $ex")
            }
        }
    }

    /**
     * Turns the visible bounds into a corner pair: topLeft uses the north latitude with the west
     * longitude, and rightBottom uses the south latitude with the east longitude. For example, SW
     * (48.0, 11.0) and NE (48.2, 11.5) give topLeft (48.2, 11.0) and rightBottom (48.0, 11.5).
     */
    private fun notifyLocationChanged(googleMap: GoogleMap) {
        val bounds = googleMap.projection.visibleRegion.latLngBounds

        val centerNorth = Location(
            lat = bounds.northeast.latitude,
            lon = bounds.southwest.longitude
        )

        val centerSouth = Location(
            lat = bounds.southwest.latitude,
            lon = bounds.northeast.longitude
        )

        // The centre is the user's last received location, peeked without consuming the event. It
        // is null when no location has arrived yet.
        val center = locationDelegate.viewModel?.location?.value?.peekContent()?.let {
            Location(
                lat = it.latitude,
                lon = it.longitude
            )
        }

        val locationInput = MapContentRequest.LocationInput.Boundaries(
            center = center,
            topLeft = centerNorth,
            rightBottom = centerSouth
        )
        sharedMapViewModel.setLocation(locationInput)
    }

    /**
     * New content items update the result text and are handed to MapViewModel, which answers
     * through markersChangedEvent. A received location stops the icon animation, turns on the
     * my-location layer and pans the camera to it.
     */
    private fun setupObserver() {
        sharedMapViewModel.contentItems.observe(viewLifecycleOwner) { contentItems ->
            updateAmountInfo(contentItems)
            viewModel.contentChanged(contentItems)
        }

        viewModel.markersChangedEvent.observe(viewLifecycleOwner, ::setMarkers)

        locationDelegate.viewModel?.location?.observe(viewLifecycleOwner) { location ->
            val location = location.getContentIfNotHandled() ?: return@observe
            binding?.llLayerAndLocation?.animateLocationIcon = false
            googleMap?.isMyLocationEnabled = true
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
            )
        }
    }

    /**
     * Applies only the diff, removing items before adding them, and then reclusters once so the
     * markers are redrawn in a single pass.
     */
    private fun setMarkers(diffResult: MarkerDiffResult<MapContentClusterItem>?) {
        diffResult ?: return
        val clusterManager = clusterManager ?: return
        clusterManager.removeItems(diffResult.removed)
        clusterManager.addItems(diffResult.added)
        clusterManager.cluster()
    }

    /**
     * isFitToContents is switched off so the half-expanded state is available, and the expanded
     * sheet stops 12dp below the top. The saved state is applied after that.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior?.let { bottomSheetBehavior ->
            bottomSheetBehavior.isFitToContents = false
            bottomSheetBehavior.expandedOffset = 12.getDpInPx()
            bottomSheetBehavior.state = bottomSheetState

            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, @BottomSheetBehavior.State newState: Int) {
                    bottomSheetState = newState
                }

                // slideOffset rises towards 1 as the sheet nears full expansion. From 0.8 upwards
                // the transport container becomes fully transparent, and below that it is fully
                // opaque.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (!routingEnabled) {
                        return
                    }
                    binding?.publicTransportationContainer?.alpha = if (slideOffset >= 0.8f) 0f else 1f
                }
            })
        }
    }

    /**
     * Wires the transport link, the layer switch, the find-location button and the area search.
     * The area search first leaves an open detail screen, then requests content for the current
     * visible region.
     */
    private fun setupUi() {
        val binding = binding ?: return
        binding.publicTransportationContainer.visibility = if (routingEnabled) View.VISIBLE else View.GONE
        binding.publicTransportationContainer.setOnClickListener {
            DestinationMapEnvironment.current.router.navigate(
                requireContext(),
                DestinationRoute.connections()
            )
        }
        binding.llLayerAndLocation.setOnChangeLayerClickListener {
            binding.llLayerAndLocation.defaultLayerClickListener.invoke(googleMap)
        }
        binding.llLayerAndLocation.setOnFindLocationClickListener {
            locationDelegate.startLocationFlow(showRationale = false)
        }
        binding.areaSearchButton.setOnClickListener {
            googleMap?.let { googleMap ->
                if (bottomSheetController.currentDestination?.id == R.id.fragment_embedded_container) {
                    bottomSheetController.popBackStack()
                }
                notifyLocationChanged(googleMap)
            }
        }
    }

    /**
     * The sheet's graph starts with the map identifier as its arguments. Navigation events from
     * MapViewModel are consumed once each and turned into sheet destinations.
     */
    private fun setupBottomSheetNavigation() {
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        val navInflater = bottomSheetController.navInflater
        val graph = navInflater.inflate(R.navigation.navigation_map_bottom_sheet)
        val bundle = MapContentFragmentArgs(contentIdentifier).toBundle()
        bottomSheetController.setGraph(graph, bundle)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            val navigation = event.getContentIfNotHandled() ?: return@observe
            when (navigation) {
                MapNavigation.MapContent -> {
                    // no op
                }
                is MapNavigation.MapFilterContent -> {
                    val arguments = MapFilterContentFragment.getArguments(
                        navigation.mapId,
                        navigation.mapMenuItemId,
                        navigation.locationInput,
                        navigation.hideBackButton,
                    ).apply {
                        putAll(MapFilterContentFragmentArgs(contentIdentifier).toBundle())
                    }
                    // With hideBackButton set, the popUpTo is inclusive, so the content list
                    // itself is removed and back cannot return to it from the filter screen.
                    val navOptions = NavOptions.Builder().setPopUpTo(
                        R.id.fragment_content,
                        navigation.hideBackButton,
                    ).build()
                    bottomSheetController.navigate(R.id.fragment_filter_content, arguments, navOptions)
                }
                is MapNavigation.Product -> {
                    val configuration = ContentMediatorFragment.Configuration.Product(
                        id = navigation.id,
                        title = navigation.title
                    )
                    bottomSheetController.navigate(R.id.fragment_embedded_container, configuration.toArgument())
                }
                is MapNavigation.ServiceProvider -> {
                    val configuration = ContentMediatorFragment.Configuration.ServiceProvider(
                        id = navigation.id,
                        title = navigation.title
                    )
                    bottomSheetController.navigate(R.id.fragment_embedded_container, configuration.toArgument())
                }
            }
        }
        // Each destination change highlights the marker whose id is in the destination's
        // arguments, or clears the highlight when there is none. The filter screen forces the
        // sheet at least half open. The result count shows only on the filter and content list
        // screens.
        bottomSheetController.addOnDestinationChangedListener { _, destination, args ->
            val selectedId = args?.let { ContentMediatorFragment.Configuration.fromArgument(it) }?.id
            updateSelectedItem(selectedId)
            if (destination.id == R.id.fragment_filter_content) {
                ensureSheetAtLeastHalfExpanded()
            }
            val showResults = destination.id == R.id.fragment_filter_content ||
                destination.id == R.id.fragment_content
            binding?.amountInfoText?.isVisible = showResults
            binding?.amountSeparator?.isGone = !showResults
        }
    }

    /**
     * Nothing happens when the selection is unchanged, including when both ids are null. Otherwise
     * the old marker is deselected, the old route is removed, and the new marker is selected, with
     * a tour route drawn for it. A final cluster call makes the changed icons visible.
     */
    private fun updateSelectedItem(selectedId: String?) {
        val clusterManager = clusterManager ?: return
        val clusterMarkers = clusterManager.algorithm.items?.toList() ?: return
        val currentId = clusterMarkers.firstOrNull { it.isSelected }?.mapContentItem?.id
        if (selectedId == currentId) {
            return
        }
        clusterMarkers.firstOrNull { it.isSelected }?.let { clusterMarker ->
            clusterMarker.isSelected = false
            clusterManager.updateItem(clusterMarker)
        }
        currentPolyline?.remove()
        selectedId?.let { id ->
            val marker = clusterMarkers.firstOrNull { it.mapContentItem.id == id } ?: return@let
            marker.isSelected = true
            clusterManager.updateItem(marker)
            (marker.mapContentItem as? MapItem.MapContentItem.Tour)?.let(::drawPolyline)
        }
        clusterManager.cluster()
    }

    /**
     * Returns without drawing when there is no map, no encoded polyline, or when decoding yields
     * no points.
     */
    private fun drawPolyline(mapContentItem: MapItem.MapContentItem.Tour) {
        val googleMap = googleMap ?: return
        val polyline = mapContentItem.polyline ?: return
        val decodedPoints = polyline.decodeWgs84()
        if (decodedPoints.isEmpty()) {
            return
        }

        val latLngs = decodedPoints.map { LatLng(it.latitude, it.longitude) }

        val polylineOptions = PolylineOptions().addAll(latLngs)
        currentPolyline = googleMap.addPolyline(polylineOptions)

        val latLngBoundsBuilder = LatLngBounds.builder()
        latLngs.forEach(latLngBoundsBuilder::include)

        val min = latLngs.minByOrNull { it.latitude }
        val max = latLngs.maxByOrNull { it.latitude }

        // Adds a point one full latitude span below the route's lowest point, which places the
        // route in the upper half of the framed area. For example, latitudes from 48.0 to 48.2 add
        // 47.8, so the bounds span 47.8 to 48.2.
        if (min != null && max != null) {
            val fullLatDiff = max.latitude - min.latitude
            val stopLatitude = min.latitude - fullLatDiff
            val extraLine = LatLng(stopLatitude, min.longitude)
            latLngBoundsBuilder.include(extraLine)
        }

        val latLngBounds = latLngBoundsBuilder.build()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, 120.getDpInPx())
        googleMap.animateCamera(cameraUpdate)
    }

    private fun handleMarkerClick(item: MapItem.MapContentItem) {
        // The when is an expression with no else branch, so every MapContentItem subtype must map
        // to a mediator configuration, or this stops compiling.
        val configuration = when (item) {
            is MapItem.MapContentItem.Product -> {
                ContentMediatorFragment.Configuration.Product(item.id, item.title)
            }
            is MapItem.MapContentItem.ServiceProvider -> {
                ContentMediatorFragment.Configuration.ServiceProvider(item.id, item.title)
            }
            is MapItem.MapContentItem.Event -> {
                ContentMediatorFragment.Configuration.Event(item.id, item.title, item.eventInformation)
            }
            is MapItem.MapContentItem.Tour -> {
                ContentMediatorFragment.Configuration.Tour(item.id, item.title)
            }
        }
        // Single-top launch means that tapping another marker while a detail is on top replaces
        // that entry instead of stacking a new one.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
        bottomSheetController.navigate(R.id.fragment_embedded_container, configuration.toArgument(), navOptions)
        ensureSheetAtLeastHalfExpanded()
    }

    /**
     * Counts as loading only when the list is non-empty and holds nothing but Loading items. In
     * that case the area search button hides and a spinner and loading text are shown. An empty
     * list falls through to the no-results text.
     */
    private fun updateAmountInfo(contentItems: List<MapItem>) {
        val context = context ?: return
        val binding = binding ?: return

        if (contentItems.isNotEmpty() && contentItems.all { it is MapItem.Loading }) {
            binding.areaSearchButton.isVisible = false
            binding.contentLoadingProgressBar.isVisible = true

            binding.amountInfoText.setTextColor(context.getColor(com.meltero.ada.destinationresources.R.color.textDescriptive))
            binding.amountInfoText.text = context.getString(com.meltero.ada.destinationresources.R.string.mapsLoadingResults)
        } else {
            val visibleMapContentItems = contentItems.filterIsInstance<MapItem.MapContentItem>()
            val totalAmount = visibleMapContentItems.firstOrNull { it.totalCount != null }?.totalCount

            // For example, 12 visible items with totalCount 25 show only "12". With a total of 250
            // they show 12 out of 250. With 1000 they show 12 out of more than 400. The counts are
            // wrapped in bold tags and rendered as HTML.
            val infoText = when {
                visibleMapContentItems.isEmpty() -> {
                    context.getString(com.meltero.ada.destinationresources.R.string.mapsNoResults)
                }
                totalAmount == null || totalAmount <= PIN_MIN_AMOUNT_INFO -> { // no specific visible total amount available
                    context.getString(
                        com.meltero.ada.destinationresources.R.string.mapsXResults,
                        "<b>${visibleMapContentItems.size}</b>"
                    )
                }
                visibleMapContentItems.isEmpty() || totalAmount == 0 -> {
                    context.getString(com.meltero.ada.destinationresources.R.string.mapsNoResults)
                }
                totalAmount <= PIN_MAX_AMOUNT_INFO -> {
                    context.getString(
                        com.meltero.ada.destinationresources.R.string.mapsOutOfXResults,
                        "<b>${visibleMapContentItems.size}</b>",
                        "<b>$totalAmount</b>"
                    )
                }
                else -> {
                    context.getString(
                        com.meltero.ada.destinationresources.R.string.mapsOutOfMoreThanXResults,
                        "<b>${visibleMapContentItems.size}</b>",
                        "<b>$PIN_MAX_AMOUNT_INFO</b>",
                    )
                }
            }
            binding.amountInfoText.text = infoText.html
            binding.amountInfoText.setTextColor(context.getColor(com.meltero.ada.destinationresources.R.color.textDark))
            binding.contentLoadingProgressBar.isVisible = false
        }
    }

    /**
     * Required by the permission handler interface and returns this fragment.
     */
    override val fragment: Fragment
        get() = this

    /**
     * Starts the location icon animation while the position is requested. The location observer in
     * setupObserver switches the animation off again when a position arrives.
     */
    override fun locationReceivingGranted() {
        binding?.llLayerAndLocation?.animateLocationIcon = true
        locationDelegate.getCurrentLocation()
    }

    override fun locationReceivingError(ex: Exception) {
        showErrorSnackBar(ex)
    }

    /**
     * The state key is used for the saved bundle. The two numbers are the total-count thresholds
     * used by updateAmountInfo.
     */
    companion object {
        private const val BOTTOM_SHEET_STATE = "BOTTOM_SHEET_STATE"
        private const val PIN_MIN_AMOUNT_INFO = 30
        private const val PIN_MAX_AMOUNT_INFO = 400
    }
}
