/*
 * Shows a single adventure screen that fetches its data through MyMomentsAdventureViewModel and
 * renders it into a view binding, a check list, badge and award carousels, and a clustered Google
 * map of activity pins. onViewCreated wires the map view's lifecycle, builds the UI and then
 * subscribes to the view model's adventure, start event, map pin diff and liked LiveData. Each
 * observer writes into the nullable binding, so nothing is drawn before onCreateView or after
 * onDestroyView. The lazily built adapters and holder wrappers live as long as the fragment, so
 * onDestroyView detaches them from the recycler views and drops the map references. Taps navigate
 * through the nav controller or the environment router, and sharing uses the adventure id with a
 * fixed path.
 */
package com.meltero.ada.destinationgamification.adventure

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationbaseui.checklist.CheckListDiffCallback
import com.meltero.ada.destinationbaseui.checklist.CheckListItemHolderWrapper
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.extensions.showSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecorationForHorizontalList
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationgamification.activity.list.MyMomentsActivityListFragmentDirections
import com.meltero.ada.destinationgamification.award.AwardDiffCallback
import com.meltero.ada.destinationgamification.award.holderewrappers.FixedWidthAwardHolderRegularWrapper
import com.meltero.ada.destinationgamification.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.badge.grid.BadgeListFragmentDirections
import com.meltero.ada.destinationgamification.badge.holderwrappers.FixedWidthBadgeHolderRegularWrapper
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsAdventureBinding
import com.meltero.ada.destinationgamification.map.MapActivityClusterItem
import com.meltero.ada.destinationgamification.map.MarkerClusterRenderer
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventureStatus
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.screens.map.JamesMapFragmentObserver
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager

/**
 * Acts as the content-renderer callback for the description view and as the Shareable source for
 * the toolbar share action.
 */
@Suppress("TooManyFunctions")
internal class MyMomentsAdventureFragment :
    Fragment(R.layout.fragment_my_moments_adventure),
    ContentViewItemRenderer.Callback,
    Shareable {

    /**
     * Read once from the navigation arguments; requireArguments() throws if the fragment was
     * created without arguments.
     */
    private val adventureId by lazy {
        MyMomentsAdventureFragmentArgs.fromBundle(requireArguments()).adventureId
    }

    /**
     * Forwards lifecycle, saved state and low-memory calls to the MapView; it is created for each
     * view in onViewCreated.
     */
    private var mapFragmentObserver: JamesMapFragmentObserver? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every later access goes
     * through a null check.
     */
    private var binding: FragmentMyMomentsAdventureBinding? = null

    /**
     * Set when getMapAsync delivers the map; until then addMapItems can store bounds but cannot
     * move the camera.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Bounds of the most recently added pins, passed to the activity list screen; stays null until
     * some pins have been added.
     */
    private var activitiesMapBounds: LatLngBounds? = null

    private var clusterManager: ClusterManager<MapActivityClusterItem>? = null

    /**
     * The factory passes the adventure id and the current environment, so the view model is scoped
     * to this fragment and one adventure.
     */
    internal val adventureViewModel: MyMomentsAdventureViewModel by viewModels {
        MyMomentsAdventureViewModel.Factory(adventureId, DestinationGamificationEnvironment.current)
    }

    /**
     * The first width is computed when setupBadgesUi attaches the adapter; the global layout
     * listener in setupUi later overwrites it with the laid-out width.
     */
    private val fixedWidthBadgeHolderRegularWrapper by lazy {
        FixedWidthBadgeHolderRegularWrapper(this.calculateGamificationListItemWidth(binding?.cvBadges).toInt())
    }

    private val badgesAdapterHolderWrappers by lazy {
        mutableListOf(fixedWidthBadgeHolderRegularWrapper)
    }
    /**
     * Created lazily and kept across view recreation, so onDestroyView must clear it from
     * rvBadges.
     */
    private val badgesAdapter by lazy {
        JamesListAdapter(
            BadgeDiffCallback(),
            ListItemAdapterDelegateImpl(badgesAdapterHolderWrappers)
        )
    }

    private val fixedWidthAwardHolderRegularWrapper by lazy {
        FixedWidthAwardHolderRegularWrapper(this.calculateGamificationListItemWidth(binding?.cvAwards).toInt())
    }

    private val awardsAdapterHolderWrappers by lazy {
        mutableListOf(fixedWidthAwardHolderRegularWrapper)
    }
    private val awardsAdapter by lazy {
        JamesListAdapter(
            AwardDiffCallback(),
            ListItemAdapterDelegateImpl(awardsAdapterHolderWrappers)
        )
    }

    /**
     * One decoration instance is added to both rvBadges and rvAwards; with a 16 px padding the
     * inner space is 8 and the outer space 16 (integer division, so 15 px would give 7).
     */
    private val itemAdapterDecorator by lazy {
        resources
            .getDimension(com.meltero.ada.destinationresources.R.dimen.badge_list_item_padding)
            .toInt()
            .let {
                HorizontalItemSpaceDecorationForHorizontalList(innerSpace = it / 2, outerSpace = it)
            }
    }

    /**
     * The check list rows use a checkmark icon for selected items and an empty radio icon for the
     * others.
     */
    private val checkListAdapterHolderWrappers by lazy {
        mutableListOf(
            CheckListItemHolderWrapper(
                imageSelected = com.meltero.ada.destinationresources.R.drawable.ic_checkmark_circle,
                imageUnselected = com.meltero.ada.destinationresources.R.drawable.ic_radio_empty,
                direction = MyMomentsActivityDirection()
            )
        )
    }

    private val checkListAdapter by lazy {
        JamesListAdapter(
            CheckListDiffCallback(),
            ListItemAdapterDelegateImpl(checkListAdapterHolderWrappers)
        )
    }

    /**
     * The superclass inflates the layout given in the constructor; the binding is bound to that
     * view and its root, the same view, is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = it?.let { FragmentMyMomentsAdventureBinding.bind(it) }
        }.let { binding?.root }
    }

    /**
     * Order matters: the map view gets its onCreate before setupUi requests the map, and the
     * observers are attached only after the adapters exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each new adventure emission updates the page title sent with analytics; a null data
        // value gives a null title.
        registerScreenAnalyticsTrackerWithDynamicData(
            lifecycleOwner = this.viewLifecycleOwner,
            screenName = this::class.java.name,
            externalServices = DestinationGamificationEnvironment.current.externalServices,
            liveData = adventureViewModel.adventure
        ) { screenAnalyticsTracker, adventureUiModel ->
            screenAnalyticsTracker.pageEventData = ScreenAnalyticsTracker.PageEventData(
                pageTitle = adventureUiModel.data?.title
            )
        }

        // The observer is added to the view lifecycle, not the fragment lifecycle, so the MapView
        // follows the view's start, pause and destroy.
        mapFragmentObserver = JamesMapFragmentObserver(binding!!.mvActivityPins).also {
            it.onCreate(savedInstanceState)
            this.viewLifecycleOwner.lifecycle.addObserver(it)
        }

        setupUi()
        listenToAdventureChanges()
        listenToMapPins()
        listenToSavedState()
    }

    /**
     * The map view's state is written into the same bundle that is handed back to onCreate in
     * onViewCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mapFragmentObserver?.onSaveInstanceState(outState)
    }

    /**
     * Adapters, listeners and the cluster manager outlive the view, so they are detached here;
     * this prevents the old views from being held through them.
     */
    override fun onDestroyView() {
        binding?.let {
            it.rvCheckList.adapter = null
            it.rvAwards.adapter = null
            it.rvBadges.adapter = null

            it.cvSave.setOnClickListener(null)
            it.btnActivityAction.setOnClickListener(null)
            it.srlRefresh.setOnRefreshListener(null)
        }

        // Listeners are removed and items cleared before the reference is dropped, so a later map
        // rebuild starts from an empty cluster manager.
        clusterManager?.let {
            it.setOnClusterClickListener(null)
            it.setOnClusterItemClickListener(null)
            it.clearItems()
        }
        clusterManager = null
        googleMap = null

        binding = null

        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        mapFragmentObserver?.onLowMemory()
    }

    /**
     * Routes a tapped content deep link through the environment router.
     */
    override fun onClick(deepLink: DeepLink) {
        DestinationGamificationEnvironment.current.router.navigate(requireContext(), deepLink.route)
    }

    /**
     * Checks that the fragment is still attached before requireContext(), which would otherwise
     * throw.
     */
    override fun onClickShowAll() {
        if (activity != null) {
            DestinationGamificationEnvironment.current.router.navigate(requireContext(), DestinationRoute.storyList(null))
        }
    }

    /**
     * A failure shows its message, falling back to the localized message; a success opens the form
     * success activity while an activity is attached.
     */
    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            showErrorSnackBar(error.message ?: error.localizedMessage)
        } else {
            activity?.let {
                it.startActivity(FormBuilderSuccessActivity.create(it))
            }
        }
    }

    /**
     * The adventure id and this path together identify the shared adventure for ShareUtils.
     */
    override fun getShareLinkId() = adventureId

    override fun getSharePath() = "gamification/adventures"

    private fun setupUi() {
        binding?.apply {
            // Pull-to-refresh asks the view model to fetch again; the resulting loading and
            // success states drive the spinner through updateRefreshingState.
            srlRefresh?.setOnRefreshListener {
                adventureViewModel.getAdventure()
            }
        }

        // Item widths depend on the laid out container widths, so recompute them after the first layout pass
        binding?.root?.let { rootView ->
            rootView.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        fixedWidthBadgeHolderRegularWrapper.itemWidth =
                            calculateGamificationListItemWidth(binding?.cvBadges).toInt()
                        fixedWidthAwardHolderRegularWrapper.itemWidth =
                            calculateGamificationListItemWidth(binding?.cvAwards).toInt()
                    }
                }
            )
        }
        setupToolbar()
        setupCheckListUi()
        setupBadgesUi()
        setupAwardsUi()

        binding?.dvShortDescription?.apply {
            setShowMoreClickListener {
                // Does nothing unless loaded data has a long description; that description is
                // serialized to JSON with the shared Gson instance and opened in the rich content
                // screen titled Description.
                adventureViewModel.adventure.value?.data?.description?.longDescription?.let { longDescription ->
                    val content = Serializer.gson.toJson(longDescription)
                    val title = getString(com.meltero.ada.destinationresources.R.string.Description)
                    val args = RichTextFragment.getArguments(content, true, title)

                    findNavController().navigate(R.id.fragment_rich_content, args)
                }
            }
        }

        // The check list screen receives the adventure id and loads the full list itself.
        binding?.tvShowMoreCheckList?.setOnClickListener {
            findNavController().navigate(
                AdventureCheckListFragmentDirections.actionAdventureCheckListFragment(adventureId)
            )
        }

        setupMapUi()

        // Starting the adventure is delegated to the view model; the result comes back through the
        // adventureStarted observer.
        binding?.btnActivityAction?.setOnClickListener {
            adventureViewModel.startAdventure()
        }

        binding?.cvSave?.setOnClickListener {
            // The lambda passed to toggleLike opens the login route; when it runs is decided by
            // the view model.
            adventureViewModel.toggleLike {
                DestinationGamificationEnvironment.current.router.navigate(requireContext(), DestinationRoute.login())
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // fragment is popped.
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            inflateMenu(com.meltero.ada.destinationbaseui.R.menu.menu_share)
            // Every menu click returns true, so all items count as handled, but only the share
            // item starts sharing.
            setOnMenuItemClickListener {
                if (it.itemId == com.meltero.ada.destinationbaseui.R.id.menu_item_share) {
                    ShareUtils.share(requireContext(), this@MyMomentsAdventureFragment)
                }
                true
            }
        }
    }

    private fun setupBadgesUi() {
        binding?.let {
            it.rvBadges.adapter = badgesAdapter
            it.rvBadges.addItemDecoration(itemAdapterDecorator)
            it.tvShowMoreBadges.setOnClickListener {
                findNavController().navigate(
                    BadgeListFragmentDirections.actionBadgeListFragment(adventureId)
                )
            }
        }
    }

    private fun setupAwardsUi() {
        binding?.let {
            it.rvAwards.adapter = awardsAdapter
            it.rvAwards.addItemDecoration(itemAdapterDecorator)
            // The award list is reached through an action generated on
            // BadgeListFragmentDirections, with the same adventure id argument.
            it.tvShowMoreAwards.setOnClickListener {
                findNavController().navigate(
                    BadgeListFragmentDirections.actionAwardListFragment(adventureId)
                )
            }
        }
    }

    private fun setupMapUi() {
        // The map arrives asynchronously; the setup inside this callback may run after the first
        // pin diff has already been emitted.
        binding?.mvActivityPins?.getMapAsync {
            this.googleMap = it

            val uiSettings = it.uiSettings
            // Zoom and scroll are turned off so the map acts as a fixed preview; a tap opens the
            // full activity list instead.
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isZoomGesturesEnabled = false
            uiSettings.isScrollGesturesEnabled = false
            uiSettings.isMapToolbarEnabled = false

            it.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(),
                    com.meltero.ada.destinationwidgetsui.R.raw.google_maps_style
                )
            )

            it.setOnMapClickListener {
                navigateToActivityList()
            }

            // The cluster manager is built only while a context is available, that is while the
            // fragment is still attached.
            context?.let { context ->
                val clusterManager = ClusterManager<MapActivityClusterItem>(
                    context,
                    it
                ).apply {
                    renderer = MarkerClusterRenderer(context, it, this)
                    // Tapping a cluster opens the first activity in it; returning true marks the
                    // event as consumed so the default cluster behaviour is skipped.
                    setOnClusterClickListener { cluster ->
                        cluster.items.firstOrNull()?.let { navigateToActivity(it.activity.id) }
                        true
                    }
                    setOnClusterItemClickListener { clusterItem ->
                        navigateToActivity(clusterItem.activity.id)
                        true
                    }
                }
                // Pin diffs emitted before the map was ready were skipped by listenToMapPins, so
                // the current value's added pins are replayed here.
                adventureViewModel.mapPins.value?.let {
                    addMapItems(it.peekContent().added, clusterManager)
                }

                this.clusterManager = clusterManager
            }
        }

        binding?.tvShowMoreActivities?.setOnClickListener {
            navigateToActivityList()
        }
    }

    private fun navigateToActivityList() {
        // mapBounds is null when no pins have been added yet.
        val directions = MyMomentsActivityListFragmentDirections.actionMyMomentsActivityListFragment(
            adventureId = adventureId,
            mapBounds = activitiesMapBounds
        )
        findNavController().navigate(directions)
    }

    private fun navigateToActivity(activityId: String) {
        // Passes a null adventure id for the activity screen.
        val directions = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(
            activityId = activityId,
            adventureId = null
        )
        findNavController().navigate(directions)
    }

    private fun setupCheckListUi() {
        binding?.rvCheckList?.adapter = checkListAdapter
    }

    private fun listenToAdventureChanges() {
        adventureViewModel.adventure.observe(this.viewLifecycleOwner) {
            // Loading and error keep the content visible when earlier data exists; for example, a
            // refresh after a successful load keeps the page shown with the spinner, while a
            // failed first load hides it.
            it.handle(
                onSuccess = {
                    binding?.nsContent?.visibility = View.VISIBLE
                    updateRefreshingState(false)
                    it?.let { adventureUiModel -> updateUi(adventureUiModel) }
                },
                onLoading = {
                    binding?.nsContent?.visibility =
                        if (adventureViewModel.adventure.value?.data != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    updateRefreshingState(true)
                },
                onError = { throwable, _ ->
                    binding?.nsContent?.visibility =
                        if (adventureViewModel.adventure.value?.data != null) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    updateRefreshingState(false)
                    showErrorSnackBar(throwable)
                }
            )
        }

        // The event content is read through getContentIfNotHandled, and a null result shows
        // nothing; a false value also shows nothing.
        adventureViewModel.adventureStarted.observe(this.viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { isAdventureStartEvent ->
                val adventureTitle = adventureViewModel.adventure.value?.data?.title ?: ""
                val snackBarText = "${getString(com.meltero.ada.destinationresources.R.string.Adventure_started)}\n" +
                    getString(com.meltero.ada.destinationresources.R.string.Adventure_started_description, adventureTitle)

                if (isAdventureStartEvent) {
                    binding?.root?.showSnackBar(
                        snackBarText,
                        0,
                        backgroundColorResId = com.meltero.ada.destinationresources.R.color.primaryFill,
                        textColorResId = com.meltero.ada.destinationresources.R.color.primaryTint
                    )
                }
            }
        }
    }

    /**
     * Applies each pin diff by removing the old items before adding the new ones; while the
     * cluster manager is null the diff is only kept in the LiveData.
     */
    private fun listenToMapPins() {
        adventureViewModel.mapPins.observe(viewLifecycleOwner) {
            val result = it.peekContent()
            clusterManager?.let {
                it.removeItems(result.removed)
                addMapItems(result.added, it)
            }
        }
    }

    private fun listenToSavedState() {
        // The selected state of the save icon mirrors the liked flag.
        adventureViewModel.liked.observe(this.viewLifecycleOwner) {
            binding?.ivSave?.isSelected = it
        }
    }

    /**
     * The action button stays disabled while a request is in flight, so it cannot start the
     * adventure during a refresh.
     */
    private fun updateRefreshingState(isRefreshing: Boolean) {
        binding?.btnActivityAction?.isEnabled = !isRefreshing
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    /**
     * Renders one loaded adventure; it is skipped when the view is gone.
     */
    private fun updateUi(adventureUiModel: AdventureUiModel) {
        binding?.let { binding ->
            binding.toolbar.title = adventureUiModel.title
            binding.ivMainImage.setImageUrl(
                adventureUiModel.imageUrl,
                com.meltero.ada.destinationresources.R.drawable.image_placeholder,
                ImagePreset.content
            )
            adventureUiModel.applyStatusToView(binding.cvStatus, binding.tvStatus)
            binding.dvShortDescription.apply {
                visibility =
                    if (adventureUiModel.description != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                setViewItem(adventureUiModel.description)
            }
            updateCheckListUi(binding, adventureUiModel)
            updateBadgesUi(binding, adventureUiModel)
            updateAwardsUi(binding, adventureUiModel)
            // The start button container is hidden only for an INACTIVE status.
            binding.flButtonContainer.isVisible = adventureUiModel.status != RemoteAdventureStatus.INACTIVE
        }
    }

    /**
     * When a shortened list exists it is shown with the show-more link; title and list visibility
     * depend on the full checkList, so an empty full list hides both.
     */
    private fun updateCheckListUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        binding.tvShowMoreCheckList.isVisible = adventureUiModel.cutCheckList != null
        if (adventureUiModel.cutCheckList == null) {
            checkListAdapter.submitList(adventureUiModel.checkList)
        } else {
            checkListAdapter.submitList(adventureUiModel.cutCheckList)
        }

        val hasCheckList = !adventureUiModel.checkList.isNullOrEmpty()
        binding.tvCheckListTitle.isVisible = hasCheckList
        binding.rvCheckList.isVisible = hasCheckList
    }

    /**
     * The adapter always gets the full badge list; the show-more link appears only above
     * LIST_ITEM_LIMIT, so 4 badges show it and 3 do not.
     */
    private fun updateBadgesUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        badgesAdapter.submitList(adventureUiModel.badges)
        binding.tvBadgesCount.text = adventureUiModel.getCollectedBadgesText(resources)

        val hasBadges = !adventureUiModel.badges.isNullOrEmpty()
        binding.tvBadgesTitle.isVisible = hasBadges
        binding.tvBadgesCount.isVisible = hasBadges
        binding.rvBadges.isVisible = hasBadges
        binding.tvShowMoreBadges.visibility =
            if ((adventureUiModel.badges?.size ?: 0) > LIST_ITEM_LIMIT) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Same rules as the badges: a null or empty award list hides the title, the count and the
     * list, and the link needs more than three awards.
     */
    private fun updateAwardsUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        awardsAdapter.submitList(adventureUiModel.awards)
        binding.tvAwardsCount.text = adventureUiModel.getCollectedAwardsText(resources)

        val hasAwards = !adventureUiModel.awards.isNullOrEmpty()
        binding.tvAwardsTitle.isVisible = hasAwards
        binding.tvAwardsCount.isVisible = hasAwards
        binding.rvAwards.isVisible = hasAwards
        binding.tvShowMoreAwards.visibility =
            if ((adventureUiModel.awards?.size ?: 0) > LIST_ITEM_LIMIT) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Re-clusters after adding so new pins render at once, then fits the camera to the added items
     * with 100 pixels of padding.
     */
    private fun addMapItems(items: Collection<MapActivityClusterItem>, clusterManager: ClusterManager<MapActivityClusterItem>) {
        clusterManager.addItems(items)
        clusterManager.cluster()

        // The bounds cover only the items added in this call, not every item already on the map.
        // LatLngBounds.Builder.build() throws when nothing was included, so a diff without added
        // items leaves the camera and the bounds as they are.
        if (items.isEmpty()) return
        LatLngBounds.builder()
            .apply {
                items.forEach { clusterItem -> include(clusterItem.position) }
            }
            .build()
            .let { bounds ->
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds, 100
                    )
                )
                // Stored even when the map is not yet available, so the activity list can still
                // get these bounds.
                this.activitiesMapBounds = bounds
            }
    }

    /**
     * Gives a third of the parent width minus the list item padding, falling back to the screen
     * width when the parent is null; for a 1080 px parent and 24 px padding this is 360 − 24 =
     * 336.
     */
    private fun calculateGamificationListItemWidth(parent: View?): Float {
        // The width is an Int, so the division by 3 truncates: a 1000 px parent gives 333 before
        // the padding is subtracted.
        val parentWidth = parent?.width ?: Resources.getSystem().displayMetrics.widthPixels
        return parentWidth / 3 - resources.getDimension(com.meltero.ada.destinationresources.R.dimen.badge_list_item_padding)
    }

    companion object {
        /**
         * Above this many badges or awards the matching show-more link is shown.
         */
        private const val LIST_ITEM_LIMIT = 3
    }
}
