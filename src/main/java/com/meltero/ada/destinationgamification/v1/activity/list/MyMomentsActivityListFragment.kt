/*
 * Shows an adventure's activities as map markers behind a bottom sheet that lists the same
 * activities, both fed by MyMomentsActivityListViewModel. onViewCreated wires the map lifecycle
 * observer, the toolbar, pull-to-refresh and the list adapter, then observes the activity list and
 * the map pin events. The map arrives asynchronously, so pins reach it either through the pin
 * observer once a ClusterManager exists or through the map-ready callback for pins posted earlier.
 * onDestroyView writes the bottom sheet state and the visible map area back into the fragment
 * arguments, so a rebuilt view reopens where it was. Tapping a row, a marker or a cluster opens
 * the activity detail screen.
 */
package com.meltero.ada.destinationgamification.v1.activity.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsActivityListBinding
import com.meltero.ada.destinationgamification.v1.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.v1.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationgamification.v1.map.MapActivityClusterItem
import com.meltero.ada.destinationgamification.v1.map.MarkerClusterRenderer
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.screens.map.JamesMapFragmentObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager

/**
 * Same key that MyMomentsActivityListFragmentArgs reads for activitiesMapBounds, so the area
 * stored in onDestroyView becomes the starting camera area when the view is rebuilt.
 */
private const val EXTRA_MAP_BOUNDS = "activitiesMapBounds"

/**
 * Arguments key for the last bottom sheet state; it is absent on first show, when half expanded is
 * used.
 */
private const val EXTRA_ACTIVITY_LIST_POSITION = "EXTRA_ACTIVITY_LIST_POSITION"

class MyMomentsActivityListFragment : Fragment(R.layout.fragment_my_moments_activity_list) {

    //region Properties
    var binding: FragmentMyMomentsActivityListBinding? = null

    /**
     * The factory reads adventureId through fromBundle, which throws if adventureId or
     * activitiesMapBounds is missing, so this fragment must be opened with both keys present.
     */
    private val activityListViewModel by viewModels<MyMomentsActivityListViewModel> {
        val environment = DestinationGamificationEnvironment.current
        val adventureId: String = MyMomentsActivityListFragmentArgs.fromBundle(requireArguments()).adventureId
        MyMomentsActivityListViewModel.Factory(environment, adventureId)
    }

    /**
     * Set in the getMapAsync callback and cleared in onDestroyView; while it is null, camera moves
     * are skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Exists only after the map is ready and a context is attached; pin events arriving earlier
     * are left unhandled by listenToMapPins and replayed from mapPins.value in setupMapUi.
     */
    private var clusterManager: ClusterManager<MapActivityClusterItem>? = null
    /**
     * Gets onCreate, onSaveInstanceState and onLowMemory from this fragment and is registered on
     * the view lifecycle for the rest.
     */
    private var mapFragmentObserver: JamesMapFragmentObserver? = null

    private val contentAdapterHolderWrappers: MutableList<ActivityHolderWrapper> = mutableListOf(ActivityHolderWrapper())
    /**
     * Lazy, so one adapter lives as long as this fragment instance, across view recreation; rows
     * are diffed by ActivityDiffCallback and built by the delegate from the wrapper list.
     */
    internal val activityListAdapter: JamesListAdapter<ActivityUiModel, ListItemViewHolder<ActivityUiModel, ViewBinding>> by lazy {
        JamesListAdapter(ActivityDiffCallback(), ListItemAdapterDelegateImpl(contentAdapterHolderWrappers))
    }
    //endregion

    //region Fragment Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout passed to the Fragment constructor is inflated by super, so binding to that
        // view avoids inflating it a second time.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentMyMomentsActivityListBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenClassName = javaClass.name,
            pageEventData = ScreenAnalyticsTracker.PageEventData(getString(com.meltero.ada.destinationresources.R.string.activities)),
            externalTrackers = DestinationGamificationEnvironment.current.externalServices
        )

        // binding!! holds here because onCreateView has just bound the inflated layout.
        mapFragmentObserver = JamesMapFragmentObserver(binding!!.mvActivities).apply {
            onCreate(savedInstanceState)
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        setupUI()
        listenToActivities()
        // The map may not be ready yet; pins posted before then stay unhandled and are added when
        // the ClusterManager is created.
        listenToMapPins()

        val bottomSheetBehavior = binding?.let { BottomSheetBehavior.from(it.llActivityListContainer) }
        // Restores the state saved in onDestroyView; with no saved value the sheet starts half
        // expanded.
        bottomSheetBehavior?.state =
            arguments?.getInt(EXTRA_ACTIVITY_LIST_POSITION, BottomSheetBehavior.STATE_HALF_EXPANDED) ?: BottomSheetBehavior.STATE_HALF_EXPANDED

        // We don't know the height of all UI parts from the beginning. Therefore we update the peek height dynamically
        // after the height is calculated
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the sizes are computed once, on the first layout pass.
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                if (bottomSheetBehavior == null) return

                binding?.apply {
                    // Peek height shows just the header: the title, the slide indicator with its
                    // top margin, and the divider's top margin, with margins taken as 0 when the
                    // params carry none. For example, a 48px title, a 4px indicator and margins of
                    // 8px and 16px give 76px.
                    bottomSheetBehavior.peekHeight =
                        tvTitle.height + vSlideIndicator.height + ((vSlideIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((vDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

                    val bottomSheetExpandedOffset = resources.getDimension(com.meltero.ada.destinationresources.R.dimen.bottom_sheet_top_margin).toInt()
                    // The fully expanded sheet stops below the toolbar plus the configured margin.
                    bottomSheetBehavior.expandedOffset = toolbar.height + bottomSheetExpandedOffset

                    // The list's bottom padding grows by that margin on each run, but the listener
                    // is removed after the first layout, so it is added once per view.
                    rvActivityList.setPadding(
                        rvActivityList.paddingLeft,
                        rvActivityList.paddingTop,
                        rvActivityList.paddingRight,
                        rvActivityList.paddingBottom + bottomSheetExpandedOffset
                    )
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map save its own state into the same bundle.
        mapFragmentObserver?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Listeners and the adapter are detached before binding is cleared, so the old views do
        // not keep referring to this fragment.
        binding?.srlRefresh?.setOnRefreshListener(null)
        binding?.rvActivityList?.adapter = null

        clusterManager?.run {
            setOnClusterClickListener(null)
            setOnClusterItemClickListener(null)
            // The next view builds a fresh ClusterManager and refills it from mapPins.value.
            clearItems()
        }

        val bottomSheetBehavior = binding?.let { BottomSheetBehavior.from(it.llActivityListContainer) }
        if (bottomSheetBehavior != null) {
            // Stored in the arguments rather than outState, so it is read back when only the view
            // is recreated on the same fragment instance.
            arguments?.putInt(EXTRA_ACTIVITY_LIST_POSITION, bottomSheetBehavior.state)
        }

        // Stores the visible map area under the activitiesMapBounds key; if the map never loaded
        // this stores null, which setupMapUi then skips.
        arguments?.putParcelable(
            EXTRA_MAP_BOUNDS,
            googleMap?.projection?.visibleRegion?.latLngBounds
        )

        clusterManager = null
        googleMap = null
        mapFragmentObserver = null
        binding = null
        // super runs last, after every view-bound field is released.
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded so the map view can react to low memory.
        mapFragmentObserver?.onLowMemory()
    }
    //endregion

    //region Setup UI
    private fun setupUI() {
        binding?.apply {
            toolbar.setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            toolbar.title = getString(com.meltero.ada.destinationresources.R.string.activities)

            srlRefresh.setOnRefreshListener {
                // Reloads the list; the result arrives through activitiesLiveData.
                activityListViewModel.getActivities()
            }

            setupMapUi()

            // Reattaches the lazily created adapter, which keeps its last submitted list across
            // view recreation.
            rvActivityList.adapter = activityListAdapter
        }
    }

    private fun setupMapUi() {
        binding?.apply {
            mvActivities.getMapAsync { gMap ->
                googleMap = gMap

                // The camera starts from the navigation argument, which onDestroyView overwrites
                // with the last visible area; padding 0 fits the bounds edge to edge.
                val activitiesMapBounds = MyMomentsActivityListFragmentArgs.fromBundle(requireArguments()).activitiesMapBounds
                activitiesMapBounds?.let {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            it,
                            0
                        )
                    )
                }

                // Turns off the map toolbar that would otherwise appear after a marker tap.
                googleMap?.uiSettings?.isMapToolbarEnabled = false

                gMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        mvActivities.context,
                        com.meltero.ada.destinationwidgetsui.R.raw.google_maps_style
                    )
                )

                context?.let { context ->
                    clusterManager = ClusterManager<MapActivityClusterItem>(context, gMap).apply {
                        renderer = MarkerClusterRenderer(context, gMap, this)
                        // A cluster tap opens its first item's activity, and returning true
                        // consumes the event.
                        setOnClusterClickListener { cluster ->
                            cluster.items.firstOrNull()?.let { redirectToActivity(it.activity.id) }
                            true
                        }

                        setOnClusterItemClickListener {
                            redirectToActivity(it.activity.id)
                            true
                        }

                        // Add potentially already existing mapItems
                        activityListViewModel.mapPins.value?.run {
                            // Pins posted before the map was ready are added now; the camera fits
                            // them only if no observer handled the event yet, and
                            // getContentIfNotHandled then marks it handled.
                            addMapItems(peekContent().added, this@apply, !this.hasBeenHandled)
                            getContentIfNotHandled()
                        }
                    }
                }
            }
        }
    }

    private fun redirectToActivity(activityId: String) {
        val myMomentsActivityFragmentDirections = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(activityId)
        findNavController().navigate(myMomentsActivityFragmentDirections)
    }
    //endregion

    //region Binding Data
    private fun listenToActivities() {
        // The refresh spinner shows while loading; success disables the swipe gesture, and only a
        // failure enables it again so the user can retry by pulling.
        activityListViewModel.activitiesLiveData.observe(viewLifecycleOwner) {
            it.handle(
                success = {
                    binding?.srlRefresh?.isRefreshing = false
                    binding?.srlRefresh?.isEnabled = false

                    it?.let {
                        // The header shows the count; for example, 12 activities fill mapsXResults
                        // with "12".
                        binding?.tvTitle?.text = getString(
                            com.meltero.ada.destinationresources.R.string.mapsXResults,
                            it.size.toString()
                        )
                        // A null success value leaves the previous title and list unchanged.
                        activityListAdapter.submitList(it)
                    }
                },
                loading = {
                    binding?.srlRefresh?.isRefreshing = true
                },
                failure = { throwable, _ ->
                    binding?.srlRefresh?.isEnabled = true
                    binding?.srlRefresh?.isRefreshing = false
                    showErrorSnackBar(throwable)
                }
            )
        }
    }

    private fun listenToMapPins() {
        activityListViewModel.mapPins.observe(viewLifecycleOwner) {
            // peekContent reads the removed and added sets even when the event was already
            // handled, as happens when a new view's observer gets the last value again.
            val mapItems = it.peekContent()
            // No manager means the map is not ready; the event stays unhandled, and setupMapUi
            // adds its items later.
            val clusterManager = clusterManager ?: return@observe

            clusterManager.run {
                removeItems(mapItems.removed)
                // Only the first delivery of an event moves the camera; a repeated delivery
                // re-adds items without moving it.
                addMapItems(mapItems.added, this, !it.hasBeenHandled)
                it.getContentIfNotHandled()
            }
        }
    }

    /**
     * Adds the items and re-clusters at once; moveMaps decides whether the camera fits all newly
     * added points with 100px padding.
     */
    private fun addMapItems(newItems: Collection<MapActivityClusterItem>, clusterManager: ClusterManager<MapActivityClusterItem>, moveMaps: Boolean) {
        clusterManager.addItems(newItems)
        clusterManager.cluster()

        if (moveMaps && newItems.isNotEmpty()) {
            val builder = LatLngBounds.builder()
            // The camera only moves when newItems is not empty, because
            // LatLngBounds.Builder.build() throws if no point was included.
            newItems.map { builder.include(it.position) }
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
        }
    }
    //endregion
}
