/*
 * Shows one adventure on a Google map: clustered pins and an optional area polygon, with a bottom
 * sheet that hosts its own navigation graph of action lists and details. Data flows from
 * AdventureMapViewModel into the view. State updates feed pins to AdventureMapClusterCoordinator
 * and the polygon to renderPolygon. Bounds events move the camera once the sheet is half expanded,
 * and location events centre the map on the user. Back presses and pin taps go through the sheet's
 * NavController first. A saved flag makes sure a just-collected action's details open only once.
 */
package com.meltero.ada.destinationgamification.v2.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.NavHostFragment
import cc.belbero.skilineuikit.R as skiUiR
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentAdventureMapBinding
import com.meltero.ada.destinationgamification.v2.ShareLikeMenuProvider
import com.meltero.ada.destinationgamification.v2.adventure.ADVENTURES_SHARE_PATH
import com.meltero.ada.destinationgamification.v2.level.actions.AdventureMapActionsFragmentDirections
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationresources.R as ResourcesR
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationwidgetsui.screens.map.JamesMapFragmentObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shares the adventure by its id under ADVENTURES_SHARE_PATH and receives permission results from
 * LocationDelegate.
 */
class AdventureMapFragment :
    Fragment(R.layout.fragment_adventure_map),
    Shareable,
    LocationDelegate.LocationPermissionHandler {

    /**
     * Set in onCreateView and cleared in onDestroyView; each view-touching method reads it with an
     * early return, so callbacks that arrive after the view is gone do nothing.
     */
    private var _binding: FragmentAdventureMapBinding? = null
    private val args: AdventureMapFragmentArgs by lazy { AdventureMapFragmentArgs.fromBundle(requireArguments()) }
    private var mapFragmentObserver: JamesMapFragmentObserver? = null
    /**
     * Rebuilt on every setupUI and nulled in onDestroyView; its googleMap is read with safe calls
     * because it can still be null.
     */
    internal var mapClusterCoordinator: AdventureMapClusterCoordinator? = null
    /**
     * Fragment-scoped, so it outlives view recreation; the adventure and level ids come from the
     * navigation arguments and the repositories from the current environment.
     */
    private val viewModel: AdventureMapViewModel by viewModels {
        viewModelFactory {
            initializer {
                with(DestinationGamificationEnvironment.current) {
                    AdventureMapViewModel(
                        adventureId = args.gamificationAdventureId,
                        levelId = args.gamificationLevelId,
                        adventureRemoteRepository = gamificationAdventureRemoteRepository,
                        adventureRepository = contentRepositories.gamificationAdventure,
                        levelRepository = contentRepositories.gamificationLevel,
                        stepRepository = contentRepositories.gamificationLevelStep,
                        actionRepository = contentRepositories.gamificationAction,
                        awardRepository = contentRepositories.gamificationAward,
                        badgeRepository = contentRepositories.gamificationBadge,
                        geofenceRepository = contentRepositories.gamificationGeofence,
                        eventBus = eventBus,
                        likeRepository = likeRepository,
                        userRepository = userRepository,
                        eventsRepository = eventsRepository
                    )
                }
            }
        }
    }
    /**
     * Looks up the child NavHostFragment on every access, so it needs the view to hold one at
     * fcvNavHost and should only be used while the view exists.
     */
    private val bottomSheetController get() = (childFragmentManager.findFragmentById(R.id.fcvNavHost) as NavHostFragment).navController
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Pops the sheet's own stack first; with nothing left to pop it disables itself before
            // re-dispatching, otherwise the re-dispatch would come straight back here.
            if (!bottomSheetController.popBackStack()) {
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val menuProvider by lazy {
        ShareLikeMenuProvider(this, requireContext(), likeableViewModel = viewModel)
    }
    private val locationDelegate = LocationDelegate(
        this,
        ResourcesR.string.In_order_to_display_your_location_on_the_map_we_need_your_permission
    )
    /**
     * Kept so the previous polygon can be removed before a new one is drawn.
     */
    private var renderedPolygon: Polygon? = null
    /**
     * Survives view recreation in the instance and process death through onSaveInstanceState.
     */
    private var justCollectedDetailsOpened = false

    override val fragment: Fragment
        get() = this
    override val sharePath: String
        get() = ADVENTURES_SHARE_PATH
    override val shareLinkId: String
        get() = args.gamificationAdventureId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout passed to the Fragment constructor; the binding wraps
        // that view.
        _binding = super.onCreateView(inflater, container, savedInstanceState)?.let { FragmentAdventureMapBinding.bind(it) }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return

        // Receives onCreate with the saved state by hand, then follows the view lifecycle.
        mapFragmentObserver = JamesMapFragmentObserver(binding.mvMap).also {
            it.onCreate(savedInstanceState)
            viewLifecycleOwner.lifecycle.addObserver(it)
        }
        // Registered without an owner, so onDestroyView removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        // With no saved state, the current field value is kept, which covers a fragment instance
        // that was retained while its view was rebuilt.
        justCollectedDetailsOpened = savedInstanceState?.getBoolean("justCollectedDetailsOpened") ?: justCollectedDetailsOpened
        setupUI()
        setupObserver()
    }

    override fun onDestroyView() {
        backPressedCallback.remove()
        mapFragmentObserver = null
        mapClusterCoordinator = null
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapFragmentObserver?.onSaveInstanceState(outState)
        outState.putBoolean("justCollectedDetailsOpened", justCollectedDetailsOpened)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragmentObserver?.onLowMemory()
    }

    /**
     * The icon animates until the location observer in setupObserver turns it off.
     */
    override fun locationReceivingGranted() {
        _binding?.llLayerAndLocation?.animateLocationIcon = true
        locationDelegate.getCurrentLocation()
    }

    override fun locationReceivingError(ex: Exception) {
        showErrorSnackBar(ex)
    }

    private fun setupUI() {
        val binding = _binding ?: return
        // The setup lambda runs with the GoogleMap as receiver; a pin click marks the item
        // selected, opens its details in the sheet and returns true to consume the click.
        mapClusterCoordinator = AdventureMapClusterCoordinator(
            mapView = binding.mvMap,
            googleMapSetup = { val googleMap = this
                val behavior = BottomSheetBehavior.from(binding.llSheetContainer)
                behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    // Only the slide position matters for padding.
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}

                    // Keep the map content clear of the visible part of the sheet
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // Bottom padding is the container height minus its top, for example 900
                        // and 600 give 300 px.
                        googleMap.setPadding(0, 0, 0, binding.llSheetContainer.height - binding.llSheetContainer.top)
                    }
                })
                googleMap.setPadding(0, 0, 0, behavior.peekHeight)
            },
            onClusterItemClick = {
                viewModel.itemSelected(it.actionId)
                bottomSheetController.navigate(AdventureMapActionsFragmentDirections.openActionDetails(it.actionId, args.gamificationAdventureId))
                true
            }
        )
        // Swipe refresh is only enabled after a failure, see the state observer.
        binding.srlRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.toolbar.apply {
            title = ""
            // The navigation icon goes through the dispatcher, so it gets the same sheet-first
            // back handling.
            setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            addMenuProvider(menuProvider)
        }
        // Returning to the actions list clears the selection set by a pin tap.
        bottomSheetController.addOnDestinationChangedListener { navController, navdestination, bundle ->
            if (navdestination.id == R.id.adventureMapActionsFragment) {
                viewModel.itemSelected(null)
            }
        }
        binding.llLayerAndLocation.apply {
            setOnChangeLayerClickListener {
                // May pass a null map if the coordinator has not produced one yet.
                binding.llLayerAndLocation.defaultLayerClickListener.invoke(mapClusterCoordinator?.googleMap)
            }
            setOnFindLocationClickListener {
                locationDelegate.startLocationFlow(false)
            }
        }
        val actionId = args.gamificationActionId
        // Opens the collected action's details only on the first setup, because the restored flag
        // blocks it after recreation.
        if (args.justCollected && actionId != null && !justCollectedDetailsOpened) {
            justCollectedDetailsOpened = true
            bottomSheetController.navigate(AdventureMapActionsFragmentDirections.openActionDetails(actionId, args.gamificationAdventureId, args.justCollected))
        }
    }

    private fun setupObserver() {
        val binding = _binding ?: return
        // Success stops and disables refreshing and pushes an empty pin list when data is null;
        // failure re-enables swipe so the user can retry.
        viewModel.state.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = {
                    binding.srlRefresh.isRefreshing = false
                    binding.srlRefresh.isEnabled = false
                    mapClusterCoordinator?.onObserved(it?.pins.orEmpty())
                    renderPolygon(it?.polygon)
                },
                loading = { binding.srlRefresh.isRefreshing = true },
                failure =  { ex, success ->
                    binding.srlRefresh.isEnabled = true
                    binding.srlRefresh.isRefreshing = false
                    showErrorSnackBar(ex)
                }
            )
        }
        // One-shot events: getContentIfNotHandled stops a re-observed event from moving the camera
        // again.
        viewModel.animateMap.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                animateMap(it)
            }
        }
        menuProvider.observeLikeState(viewLifecycleOwner)
        // The delegate's view model is nullable, so this observer is only attached when it exists.
        locationDelegate
            .viewModel
            ?.location
            ?.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let { info ->
                    binding.llLayerAndLocation.animateLocationIcon = false
                    // Turns on the my-location layer without its built-in button, since the
                    // layer-and-location control handles that, then pans to the fix.
                    mapClusterCoordinator?.googleMap?.apply {
                        uiSettings.isMyLocationButtonEnabled = false
                        isMyLocationEnabled = true
                        animateCamera(CameraUpdateFactory.newLatLng(LatLng(info.latitude, info.longitude)))
                    }
                }
            }
    }

    /**
     * When context or map is missing it returns before removing anything, so the old polygon
     * stays.
     */
    private fun renderPolygon(polygon: List<LatLng>?) {
        val ctx = context ?: return
        val googleMap = mapClusterCoordinator?.googleMap ?: return
        // The removal happens before the empty check, so a null or empty list clears the drawn
        // area.
        renderedPolygon?.remove()
        if (polygon.isNullOrEmpty()) return
        val polygonOptions = PolygonOptions()
        renderedPolygon = googleMap.addPolygon(polygonOptions
            .add(*polygon.toTypedArray())
            .strokeColor(ContextCompat.getColor(ctx, skiUiR.color.skiui_primary))
            .fillColor(ContextCompat.getColor(ctx, skiUiR.color.skiui_primary_40))
        )
    }

    /**
     * The camera fits the bounds with 100 px padding, applied only once the sheet sits half
     * expanded.
     */
    private fun animateMap(position: LatLngBounds) {
        val binding = _binding ?: return
        val googleMap = mapClusterCoordinator?.googleMap ?: return
        val behavior = BottomSheetBehavior.from(binding.llSheetContainer)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(position, 100)

        // Animate the camera only once the sheet has settled half expanded
        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    googleMap.animateCamera(cameraUpdate)
                    // Removes itself after one use, so later half expansions by the user do not
                    // move the camera.
                    behavior.removeBottomSheetCallback(this)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

        // The callback is added before the state change so the settle is not missed; if the sheet
        // is already half expanded, no transition fires and the camera moves at once.
        if (behavior.state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.addBottomSheetCallback(sheetCallback)
            behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        } else {
            googleMap.animateCamera(cameraUpdate)
        }
    }
}
