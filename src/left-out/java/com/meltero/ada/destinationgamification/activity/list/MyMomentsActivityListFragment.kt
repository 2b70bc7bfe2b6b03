/*
 * Shows an adventure's activities as clustered map pins beneath a draggable bottom-sheet list. A
 * view model built from the adventureId argument feeds two LiveData streams: the activity list,
 * which fills the adapter and the result count, and one-shot marker diff events, which add and
 * remove cluster items. The map loads asynchronously, so pin events that arrive before the cluster
 * manager exists are replayed once the map is ready. When the view is destroyed, the sheet
 * position and the visible map region are written back into the fragment's arguments and read
 * again when the view is rebuilt.
 */
package com.meltero.ada.destinationgamification.activity.list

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
import com.meltero.ada.destinationgamification.activity.ActivityUiModel
import com.meltero.ada.destinationgamification.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsActivityListBinding
import com.meltero.ada.destinationgamification.map.MapActivityClusterItem
import com.meltero.ada.destinationgamification.map.MarkerClusterRenderer
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwidgetsui.screens.map.JamesMapFragmentObserver
import com.meltero.ada.destinationwidgetsui.screens.map.google.MarkerDiffResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager

private const val EXTRA_ACTIVITY_LIST_POSITION = "EXTRA_ACTIVITY_LIST_POSITION"
private const val EXTRA_MAP_BOUNDS = "activitiesMapBounds"

internal class MyMomentsActivityListFragment : Fragment(R.layout.fragment_my_moments_activity_list) {

    /**
     * Created on first access with a factory that reads adventureId from the arguments; fromBundle
     * throws if adventureId is missing or null, or if the activitiesMapBounds key is absent.
     */
    private val activityListViewModel: MyMomentsActivityListViewModel by viewModels {
        val adventureId = MyMomentsActivityListFragmentArgs.fromBundle(requireArguments()).adventureId
        MyMomentsActivityListViewModel.Factory(
            DestinationGamificationEnvironment.current,
            adventureId
        )
    }

    // map views
    private var googleMap: GoogleMap? = null
    /**
     * Set only once the map is ready; while it is null, pin events stay unhandled so that
     * setupMapUi can pick them up.
     */
    private var clusterManager: ClusterManager<MapActivityClusterItem>? = null
    private var mapFragmentObserver: JamesMapFragmentObserver? = null

    // region Adapter
    private val contentAdapterHolderWrappers = mutableListOf(ActivityHolderWrapper())

    /**
     * Built once per fragment instance, so it outlives a destroyed view; onDestroyView detaches it
     * from the RecyclerView and setupUI attaches it again.
     */
    val activityListAdapter: JamesListAdapter<ActivityUiModel, ListItemViewHolder<ActivityUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            ActivityDiffCallback(),
            ListItemAdapterDelegateImpl(contentAdapterHolderWrappers)
        )
    }
    // endregion

    var binding: FragmentMyMomentsActivityListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass inflates the layout given in the constructor and bind wraps that view;
        // binding stays null if no view was produced.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let(FragmentMyMomentsActivityListBinding::bind)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            screenKey = this::class.java.name,
            pageEventData = ScreenAnalyticsTracker.PageEventData(getString(com.meltero.ada.destinationresources.R.string.activities)),
            DestinationGamificationEnvironment.current.externalServices
        )

        // The map view needs the saved state at creation, so onCreate is called here by hand.
        // After that the observer follows the view lifecycle, and onSaveInstanceState and
        // onLowMemory are forwarded from this fragment's own callbacks.
        JamesMapFragmentObserver(binding!!.mvActivities).also {
            it.onCreate(savedInstanceState)
            viewLifecycleOwner.lifecycle.addObserver(it)
            mapFragmentObserver = it
        }

        // The listeners start after setupUI has attached the adapter and requested the map; pin
        // events that come before the map is ready are replayed in setupMapUi.
        setupUI()
        listenToActivities()
        listenToMapPins()

        val bottomSheetBehavior = binding?.llActivityListContainer?.let {
            BottomSheetBehavior.from(it)
        }
        // Restores the sheet state that onDestroyView stored in the arguments; on a first visit no
        // value is stored, so the sheet starts half expanded.
        bottomSheetBehavior?.state = arguments?.getInt(
            "EXTRA_ACTIVITY_LIST_POSITION",
            BottomSheetBehavior.STATE_HALF_EXPANDED
        ) ?: BottomSheetBehavior.STATE_HALF_EXPANDED
        // The sizes below depend on measured views, which read zero before layout, so the work
        // waits for the first global layout.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the sizing runs only once per view.
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                bottomSheetBehavior?.let { bottomSheetBehavior ->
                    binding?.let {
                        // The collapsed sheet shows only the header. For example, a 48 px title, a
                        // 4 px indicator, an 8 px indicator top margin and an 8 px divider top
                        // margin give a peek height of 68 px; a margin counts as 0 if the layout
                        // params carry none.
                        bottomSheetBehavior.peekHeight = it.tvTitle.height + it.vSlideIndicator.height +
                                ((it.vSlideIndicator.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                                ((it.vDivider.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

                        val bottomSheetTopMargin = resources.getDimension(com.meltero.ada.destinationresources.R.dimen.bottom_sheet_top_margin).toInt()
                        // When fully expanded, the sheet stops below the toolbar plus the top
                        // margin dimension, for example 56 + 16 = 72 px from the top.
                        bottomSheetBehavior.expandedOffset = it.toolbar.height + bottomSheetTopMargin

                        // Grows the list's bottom padding by that same margin, on top of the
                        // padding the layout already gives it.
                        it.rvActivityList.setPadding(
                            it.rvActivityList.paddingLeft,
                            it.rvActivityList.paddingTop,
                            it.rvActivityList.paddingRight,
                            it.rvActivityList.paddingBottom + bottomSheetTopMargin
                        )
                    }
                }
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map's saved state goes into the same bundle, which comes back to the observer's
        // onCreate in onViewCreated.
        mapFragmentObserver?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Listeners, the adapter and the cluster callbacks are cleared before the references are
        // dropped, so the view and the cluster manager keep nothing that calls back into this
        // fragment.
        binding?.srlRefresh?.setOnRefreshListener(null)
        binding?.rvActivityList?.adapter = null

        // Clearing the items means the next view's map starts without pins; setupMapUi re-adds the
        // added items of the latest event.
        clusterManager?.apply {
            setOnClusterClickListener(null)
            setOnClusterItemClickListener(null)
            clearItems()
        }

        val bottomSheetBehavior = binding?.llActivityListContainer?.let {
            BottomSheetBehavior.from(it)
        }
        bottomSheetBehavior?.let {
            // Stores the sheet state in the arguments so onViewCreated can restore it when the
            // view is rebuilt.
            arguments?.putInt("EXTRA_ACTIVITY_LIST_POSITION", it.state)
        }

        arguments?.let {
            // Saves the visible map region under the navigation argument key, so fromBundle
            // returns it as activitiesMapBounds and setupMapUi moves the camera back to it; if the
            // map was never ready, this stores null.
            it.putParcelable("activitiesMapBounds", googleMap?.projection?.visibleRegion?.latLngBounds)
        }

        // These are nulled only after the sheet state and the map region have been read from them
        // above.
        clusterManager = null
        googleMap = null
        mapFragmentObserver = null
        binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapFragmentObserver?.onLowMemory()
    }

    private fun setupUI() {
        binding?.apply {
            toolbar?.apply {
                setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    // The back arrow goes through the back dispatcher, so registered back
                    // callbacks run just as they do for the system back button.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }

            toolbar.title = getString(com.meltero.ada.destinationresources.R.string.activities)

            srlRefresh.setOnRefreshListener {
                // Pull to refresh asks the view model to load again; results arrive through
                // activitiesLiveData.
                activityListViewModel.getActivities()
            }

            setupMapUi()

            rvActivityList.adapter = activityListAdapter
        }
    }

    private fun setupMapUi() {
        binding?.mvActivities?.apply {
            // Runs once the map is ready, possibly after other callbacks; the camera, style and
            // cluster manager are set up only here.
            getMapAsync { gMap ->
                googleMap = gMap
                // The bounds come from the arguments, which onDestroyView updates, so returning to
                // this screen restores the last visible region; with no bounds the camera is left
                // alone and pins may move it later.
                val activitiesMapBounds = MyMomentsActivityListFragmentArgs.fromBundle(requireArguments()).activitiesMapBounds
                if (activitiesMapBounds != null) {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(activitiesMapBounds, 0)
                    )
                }
                gMap.uiSettings.isMapToolbarEnabled = false
                gMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        context,
                        com.meltero.ada.destinationwidgetsui.R.raw.google_maps_style
                    )
                )

                // If the fragment has lost its context by the time the map is ready, setup stops
                // before a cluster manager is made, and pin events stay unhandled.
                val context = this@MyMomentsActivityListFragment.context ?: return@getMapAsync
                val clusterManager = ClusterManager<MapActivityClusterItem>(context, gMap)

                clusterManager.renderer = MarkerClusterRenderer(context, gMap, clusterManager)
                // Tapping a cluster opens the activity of its first item; returning true marks the
                // click as consumed, so the default behaviour does not run.
                clusterManager.setOnClusterClickListener { cluster ->
                    cluster.items.firstOrNull()?.activity?.id?.let { id ->
                        redirectToActivity(id)
                    }
                    true
                }

                clusterManager.setOnClusterItemClickListener { item ->
                    item.activity.id.let { id ->
                        redirectToActivity(id)
                    }
                    true
                }

                // listenToMapPins skipped pins that arrived before the map was ready. This replays
                // the latest event's added items, moves the camera only if that event was not yet
                // handled, then marks it handled.
                activityListViewModel.mapPins.value?.peekContent()?.let {
                    addMapItems(it.added, clusterManager, activityListViewModel.mapPins.value?.hasBeenHandled == false)
                    activityListViewModel.mapPins.value?.getContentIfNotHandled()
                }

                // Assigned last, so listenToMapPins starts using it only after the replay above.
                this@MyMomentsActivityListFragment.clusterManager = clusterManager
            }
        }
    }

    private fun redirectToActivity(activityId: String) {
        val action = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(
            activityId = activityId,
            adventureId = null
        )
        findNavController().navigate(action)
    }

    private fun listenToActivities() {
        // handle dispatches on the resource state. After a successful load, swipe refresh is
        // turned off, and only an error turns it back on so the user can retry by pulling.
        activityListViewModel.activitiesLiveData.observe(viewLifecycleOwner) {
            handle(
                it,
                next = {
                    binding?.srlRefresh?.isRefreshing = false
                    binding?.srlRefresh?.isEnabled = false
                    it?.let {
                        // The header shows the count, for example 12 items fill mapsXResults with
                        // "12"; a null list leaves both header and adapter unchanged.
                        binding?.tvTitle?.text = getString(
                            com.meltero.ada.destinationresources.R.string.mapsXResults,
                            it.size.toString()
                        )
                        activityListAdapter.submitList(it)
                    }
                },
                loading = {
                    binding?.srlRefresh?.isRefreshing = true
                },
                error = { throwable, _ ->
                    binding?.srlRefresh?.isEnabled = true
                    binding?.srlRefresh?.isRefreshing = false
                    showErrorSnackBar(throwable)
                }
            )
        }
    }

    private fun listenToMapPins() {
        // LiveData redelivers the last event when the view is recreated; the handled flag keeps
        // that redelivery from moving the camera again.
        activityListViewModel.mapPins.observe(viewLifecycleOwner) { singleEvent ->
            val diffResult = singleEvent.peekContent() as MarkerDiffResult
            clusterManager?.let {
                // Removal runs first, so an item listed in both removed and added ends up on the
                // map.
                it.removeItems(diffResult.removed)
                // The camera moves only on the first delivery, and getContentIfNotHandled then
                // marks the event handled; with no cluster manager the event is left unhandled.
                addMapItems(diffResult.added, it, !singleEvent.hasBeenHandled)
                singleEvent.getContentIfNotHandled()
            }
        }
    }

    private fun addMapItems(
        items: Collection<MapActivityClusterItem>,
        clusterManager: ClusterManager<MapActivityClusterItem>,
        moveCamera: Boolean
    ) {
        // cluster() re-runs clustering so the newly added items show on the map.
        clusterManager.addItems(items)
        clusterManager.cluster()

        // bounds cannot be built without at least one point
        if (moveCamera && items.isNotEmpty()) {
            // With items at (10, 20) and (12, 25), the bounds span latitude 10 to 12 and longitude
            // 20 to 25.
            val builder = LatLngBounds.builder()
            for (item in items) {
                builder.include(item.position)
            }
            val bounds = builder.build()
            // Fits all the new pins with 100 px of padding on each side; nothing happens while
            // googleMap is null.
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 100)
            )
        }
    }
}
