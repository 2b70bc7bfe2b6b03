/*
 * Shows one adventure with its header, status, description, checklist, badges, awards and a map of
 * activity pins, all driven by observers on MyMomentsAdventureViewModel. onViewCreated sets up the
 * map view's observer and wires listeners and adapters in setupUi. It then subscribes to the
 * adventure, map pin, started and liked streams. Each successful adventure result goes through
 * updateUi into the per-section update methods. Map pins reach the ClusterManager either once the
 * map is ready or on each later pin event, and the bounds of the added pins are kept for opening
 * the activity list. The binding, map and cluster manager exist only between onViewCreated and
 * onDestroyView, while the lazily built adapters and holder wrappers stay on the fragment
 * instance.
 */
package com.meltero.ada.destinationgamification.v1.adventure

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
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
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsAdventureBinding
import com.meltero.ada.destinationgamification.v1.activity.MyMomentsActivityFragmentDirections
import com.meltero.ada.destinationgamification.v1.activity.list.MyMomentsActivityListFragmentDirections
import com.meltero.ada.destinationgamification.v1.award.AwardDiffCallback
import com.meltero.ada.destinationgamification.v1.award.holderewrappers.FixedWidthAwardHolderRegularWrapper
import com.meltero.ada.destinationgamification.v1.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.v1.badge.grid.BadgeListFragmentDirections
import com.meltero.ada.destinationgamification.v1.badge.holderwrappers.FixedWidthBadgeHolderRegularWrapper
import com.meltero.ada.destinationgamification.v1.map.MapActivityClusterItem
import com.meltero.ada.destinationgamification.v1.map.MarkerClusterRenderer
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventureStatus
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
 * Returned by the sharePath getter; ShareUtils receives this fragment as the Shareable and can
 * read this together with shareLinkId.
 */
private const val SHARE_PATH = "gamification/adventures"

/**
 * Also acts as the callback for rendered content (deep link clicks and form submissions) and as
 * the Shareable handed to ShareUtils from the toolbar menu.
 */
class MyMomentsAdventureFragment : Fragment(R.layout.fragment_my_moments_adventure), ContentViewItemRenderer.Callback, Shareable {
    
    /**
     * Read once, on first access, from the navigation arguments; requireArguments throws if the
     * fragment has no arguments. The same id feeds the view model factory, the share link and
     * every outgoing navigation.
     */
    private val adventureId: String by lazy {
        val args = MyMomentsAdventureFragmentArgs.fromBundle(requireArguments())
        args.adventureId
    }
    /**
     * Built through a factory so the view model receives the adventure id; viewModels keeps one
     * instance per fragment, so it outlives each recreated view.
     */
    private val adventureViewModel: MyMomentsAdventureViewModel by viewModels {
        MyMomentsAdventureViewModel.Factory(adventureId, DestinationGamificationEnvironment.current)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, which is why callbacks that may fire
     * later reach it through safe calls.
     */
    private var binding: FragmentMyMomentsAdventureBinding? = null

    /**
     * Kept so onSaveInstanceState and onLowMemory can forward to the map view after onViewCreated
     * has created it.
     */
    private var mapFragmentObserver: JamesMapFragmentObserver? = null
    /**
     * Created only when the map is ready in setupMapUi; until then listenToMapPins ignores pin
     * events.
     */
    private var clusterManager: ClusterManager<MapActivityClusterItem>? = null
    /**
     * Set from getMapAsync; addMapItems moves the camera only while this is non-null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Bounds of the last non-empty batch of added pins, null until such a batch arrives; handed to
     * the activity list screen.
     */
    private var activitiesMapBounds: LatLngBounds? = null

    // Badges

    private val fixedWidthBadgeHolderRegularWrapper by lazy { FixedWidthBadgeHolderRegularWrapper(calculateGamificationListItemWidth(binding?.cvBadges).toInt()) }
    /**
     * Creating this list evaluates the badge wrapper, whose width is taken from cvBadges at that
     * moment; setupUi overwrites that width after the first layout pass.
     */
    private val badgesAdapterHolderWrappers by lazy { mutableListOf(fixedWidthBadgeHolderRegularWrapper) }
    /**
     * Lazy, so it is created on first use in setupBadgesUi and reused for every later view of this
     * fragment; onDestroyView detaches it from the RecyclerView.
     */
    private val badgesAdapter by lazy { JamesListAdapter(BadgeDiffCallback(), ListItemAdapterDelegateImpl(badgesAdapterHolderWrappers)) }


    // Awards

    private val fixedWidthAwardHolderRegularWrapper by lazy { FixedWidthAwardHolderRegularWrapper(calculateGamificationListItemWidth(binding?.cvAwards).toInt()) }
    /**
     * Same scheme as the badges: the width comes from cvAwards and is replaced after the first
     * layout pass.
     */
    private val awardsAdapterHolderWrappers by lazy { mutableListOf(fixedWidthAwardHolderRegularWrapper) }
    private val awardsAdapter by lazy { JamesListAdapter(AwardDiffCallback(), ListItemAdapterDelegateImpl(awardsAdapterHolderWrappers)) }

    /**
     * One decoration instance is added to both the badges and awards lists; a 16 px padding
     * dimension gives the values 8 and 16.
     */
    private val itemAdapterDecorator by lazy {
        val itemPadding = resources.getDimension(com.meltero.ada.destinationresources.R.dimen.badge_list_item_padding)
        HorizontalItemSpaceDecorationForHorizontalList(itemPadding / 2, itemPadding)
    }

    /**
     * A single holder wrapper for checklist rows, given a checked drawable, an empty drawable and
     * a MyMomentsActivityDirection instance.
     */
    private val checkListAdapterHolderWrappers by lazy {
        mutableListOf(
            CheckListItemHolderWrapper(
                com.meltero.ada.destinationresources.R.drawable.ic_checkmark_circle,
                com.meltero.ada.destinationresources.R.drawable.ic_radio_empty,
                MyMomentsActivityDirection()
            )
        )
    }
    private val checkListAdapter by lazy { JamesListAdapter(CheckListDiffCallback(), ListItemAdapterDelegateImpl(checkListAdapterHolderWrappers)) }

    // LifeCycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout id passed to the Fragment constructor makes super inflate the view, so this
        // only binds it; if super returns null, the binding stays null and null is returned.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = if (root != null) FragmentMyMomentsAdventureBinding.bind(root) else null
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Analytics registration is tied to the view lifecycle; the lambda sets the page data from
        // the title in the adventure LiveData value it receives.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(this::class.java.name, DestinationGamificationEnvironment.current.externalServices, adventureViewModel.adventure) { tracker, data ->
            tracker.pageEventData = ScreenAnalyticsTracker.PageEventData(data.data?.title)
        }
        // Forcing is possible here because onCreateView has just bound a non-null root; the local
        // copy avoids repeated nullable access below.
        val binding = binding!!
        JamesMapFragmentObserver(binding.mvActivityPins).apply {
            // onCreate is called by hand with the saved bundle before the observer joins the view
            // lifecycle, so the map view gets its saved state first and later lifecycle events
            // through the observer.
            onCreate(savedInstanceState)
            viewLifecycleOwner.lifecycle.addObserver(this)
            mapFragmentObserver = this
        }
        // setupUi creates the adapters and requests the map before the observers below begin
        // pushing data into them.
        setupUi()
        listenToAdventureChanges()
        listenToMapPins()
        listenToSavedState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map observer writes its own state into the same bundle that onViewCreated passes to
        // its onCreate.
        mapFragmentObserver?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // The adapters are fragment fields and would otherwise stay registered with the old
        // RecyclerViews, so they are detached and the click and refresh listeners are removed
        // before the view goes.
        binding?.apply {
            rvCheckList.adapter = null
            rvAwards.adapter = null
            rvBadges.adapter = null
            cvSave.setOnClickListener(null)
            btnActivityAction.setOnClickListener(null)
            srlRefresh.setOnRefreshListener(null)
        }
        // Listeners are removed and items cleared before the reference is dropped; pin events are
        // then ignored until a new map creates a fresh cluster manager.
        clusterManager?.apply {
            setOnClusterClickListener(null)
            setOnClusterItemClickListener(null)
            clearItems()
        }
        clusterManager = null
        googleMap = null
        binding = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The map view needs this callback forwarded explicitly; it is a no-op before the observer
        // exists.
        mapFragmentObserver?.onLowMemory()
    }

    // Static actions

    override fun onClick(deepLink: DeepLink) {
        // Any deep link from rendered content is routed through the environment router;
        // requireContext throws if the fragment is detached.
        with(DestinationGamificationEnvironment.current) {
            val context = requireContext()
            router.navigate(context, deepLink.route)
        }
    }

    override fun onSubmitForm(error: Throwable?) {
        // The text falls back from message to localized message to toString, so the snackbar
        // always gets text; a null error counts as success and opens the success screen only while
        // an activity is attached.
        if (error != null) {
            showErrorSnackBar(error.message ?: error.localizedMessage ?: error.toString())
        } else {
            activity?.let { it.startActivity(FormBuilderSuccessActivity.create(it)) }
        }
    }

    // Shareable

    override val shareLinkId: String
        get() = adventureId

    override val sharePath: String
        get() = SHARE_PATH

    // Private

    private fun setupUi() {
        // A pull to refresh reloads through the view model; the result arrives through the
        // adventure observer, which also stops the spinner.
        binding?.srlRefresh?.setOnRefreshListener { adventureViewModel.getAdventure() }
        // Views have no measured width yet during onViewCreated, so both wrapper widths are
        // recomputed after the first global layout, and the listener removes itself so this runs
        // once per view.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                fixedWidthBadgeHolderRegularWrapper.itemWidth = calculateGamificationListItemWidth(binding?.cvBadges).toInt()
                fixedWidthAwardHolderRegularWrapper.itemWidth = calculateGamificationListItemWidth(binding?.cvAwards).toInt()
            }
        })

        setupToolbar()
        setupCheckListUi()
        setupBadgesUi()
        setupAwardsUi()
        binding?.apply {
            // The long description is serialized to JSON with the shared Gson and opened in the
            // rich text screen with a toolbar; nothing happens if the current adventure has no
            // long description.
            dvShortDescription.setShowMoreClickListener {
                adventureViewModel.adventure.value?.data?.description?.longDescription?.let {
                    val richContent = with(Serializer) { getGson().toJson(it) }
                    val safeArgs = RichTextFragment.getArguments(richTextDocumentJson = richContent, showToolbar = true, toolbarTitle = getString(com.meltero.ada.destinationresources.R.string.Description))
                    findNavController().navigate(R.id.fragment_rich_content, safeArgs)
                }
            }
        }
        binding?.tvShowMoreCheckList?.setOnClickListener {
            val directions = AdventureCheckListFragmentDirections.actionAdventureCheckListFragment(adventureId)
            findNavController().navigate(directions)
        }
        setupMapUi()
        // Only the request goes out here; the outcome comes back through adventureStarted and the
        // adventure stream, and updateRefreshingState disables this button while loading.
        binding?.btnActivityAction?.setOnClickListener { adventureViewModel.startAdventure() }
        // The lambda is handed to toggleLike, which decides when to call it; when called, it opens
        // the login route. The selected state of ivSave follows the liked stream, not this click.
        binding?.cvSave?.setOnClickListener {
            adventureViewModel.toggleLike {
                DestinationGamificationEnvironment.current.router.navigate(requireContext(), DestinationRoute.login())
            }
        }
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            // Back goes through the dispatcher so any registered back callbacks run before the
            // default handling.
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            inflateMenu(com.meltero.ada.destinationbaseui.R.menu.menu_share)
            // Every menu click is reported as handled, but only the share item triggers
            // ShareUtils, with this fragment as the Shareable.
            setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == com.meltero.ada.destinationbaseui.R.id.menu_item_share) {
                    ShareUtils.share(requireContext(), this@MyMomentsAdventureFragment)
                }
                return@setOnMenuItemClickListener true
            }
        }
    }

    private fun setupBadgesUi() {
        // The first access here creates badgesAdapter and, through it, the fixed-width badge
        // wrapper.
        binding?.rvBadges?.adapter = badgesAdapter
        binding?.rvBadges?.addItemDecoration(itemAdapterDecorator)

        binding?.tvShowMoreBadges?.setOnClickListener {
            val directions = BadgeListFragmentDirections.actionBadgeListFragment(adventureId)
            findNavController().navigate(directions)
        }
    }

    private fun setupAwardsUi() {
        binding?.rvAwards?.adapter = awardsAdapter
        binding?.rvAwards?.addItemDecoration(itemAdapterDecorator)

        binding?.tvShowMoreAwards?.setOnClickListener {
            // The full awards list is reached through an action on the badge list directions, with
            // the same adventure id.
            val directions = BadgeListFragmentDirections.actionAwardListFragment(adventureId)
            findNavController().navigate(directions)
        }
    }

    private fun setupMapUi() {
        // All map setup waits for the async map; the instance is stored so addMapItems can move
        // the camera later.
        binding?.mvActivityPins?.getMapAsync { googleMap ->
            this@MyMomentsAdventureFragment.googleMap = googleMap
            googleMap.uiSettings.apply {
                // Only allow moving to the map list
                isZoomControlsEnabled = false
                isZoomGesturesEnabled = false
                isScrollGesturesEnabled = false
                isMapToolbarEnabled = false
            }
            // If the fragment is detached when the map arrives, this return skips the style, the
            // click listener and the cluster manager setup.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    context ?: return@getMapAsync,
                    com.meltero.ada.destinationwidgetsui.R.raw.google_maps_style
                )
            )
            // With gestures switched off, a tap anywhere on the map opens the activity list.
            googleMap.setOnMapClickListener { navigateToActivityList() }

            context?.let { context ->
                // Cluster manager
                ClusterManager<MapActivityClusterItem>(context, googleMap).apply {
                    renderer = MarkerClusterRenderer(context, googleMap, this)
                    // A cluster tap opens only its first item's activity; returning true marks the
                    // click as consumed, so the library's default handling does not run.
                    setOnClusterClickListener {
                        it.items.firstOrNull()?.let { item -> navigateToActivity(item.activity.id) }
                        true
                    }
                    setOnClusterItemClickListener {
                        navigateToActivity(it.activity.id)
                        true
                    }
                    // Add already-added items
                    adventureViewModel.mapPins.value?.let { addMapItems(it.peekContent().added, this) }

                }.also { clusterManager = it }
            }
        }

        // The show more link opens the same list as a tap on the map.
        binding?.tvShowMoreActivities?.setOnClickListener {
            navigateToActivityList()
        }
    }

    private fun navigateToActivityList() {
        // Passes the bounds of the last pin batch, or null when no pins have been added yet.
        val directions = MyMomentsActivityListFragmentDirections.actionMyMomentsActivityListFragment(adventureId, activitiesMapBounds)
        findNavController().navigate(directions)
    }

    private fun navigateToActivity(activityId: String) {
        // The second argument is always null from this screen.
        val directions = MyMomentsActivityFragmentDirections.actionMyMomentsActivityFragment(activityId, null)
        findNavController().navigate(directions)
    }

    private fun setupCheckListUi() {
        binding?.rvCheckList?.adapter = checkListAdapter
    }

    private fun listenToAdventureChanges() {
        // During loading or failure, the content stays visible only when the current value still
        // carries data, so a refresh does not blank a screen that already shows an adventure.
        adventureViewModel.adventure.observe(viewLifecycleOwner) {
            it.handle(
                success = { adventure ->
                    binding?.nsContent?.visibility = View.VISIBLE
                    updateRefreshingState(false)
                    adventure?.let { updateUi(it) }
                },
                loading = {
                    binding?.nsContent?.visibility =
                        if (adventureViewModel.adventure.value?.data != null) View.VISIBLE else View.GONE
                    updateRefreshingState(true)
                },
                failure = { error, _ ->
                    binding?.nsContent?.visibility =
                        if (adventureViewModel.adventure.value?.data != null) View.VISIBLE else View.GONE
                    updateRefreshingState(false)
                    showErrorSnackBar(error)
                }
            )
        }
        // getContentIfNotHandled makes each start event act at most once, even after the observer
        // is attached again; the snackbar appears only when the value is true, with the title or
        // an empty string in the message.
        adventureViewModel.adventureStarted.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { isAdventureAlreadyStarted ->
                val adventureName = adventureViewModel.adventure.value?.data?.title.orEmpty()
                val message = "${getString(com.meltero.ada.destinationresources.R.string.Adventure_started)}\n${getString(com.meltero.ada.destinationresources.R.string.Adventure_started_description, adventureName)}"
                if (isAdventureAlreadyStarted) {
                    binding?.root?.showSnackBar(
                        message,
                        0,
                        backgroundColor = com.meltero.ada.destinationresources.R.color.primaryFill,
                        textColor = com.meltero.ada.destinationresources.R.color.primaryTint
                    )
                }
            }
        }
    }

    private fun listenToMapPins() {
        // peekContent leaves the event unconsumed, so a recreated view replays the latest pin
        // diff. Removed items go first, then added ones; diffs that arrive before the map is ready
        // are skipped here, and setupMapUi adds the current added set instead.
        adventureViewModel.mapPins.observe(viewLifecycleOwner) { event ->
            event.peekContent().let { pinList ->
                clusterManager?.let { clusterManager ->
                    clusterManager.removeItems(pinList.removed)
                    addMapItems(pinList.added, clusterManager)
                }
            }
        }
    }

    private fun listenToSavedState() {
        // The saved icon reflects the view model's liked state each time it changes.
        adventureViewModel.liked.observe(viewLifecycleOwner) { liked ->
            binding?.ivSave?.isSelected = liked
        }
    }

    private fun updateRefreshingState(isRefreshing: Boolean) {
        // The action button is disabled while refreshing so no start request can be sent during a
        // load.
        binding?.btnActivityAction?.isEnabled = !isRefreshing
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    private fun updateUi(adventureUiModel: AdventureUiModel) {

        binding?.apply {
            toolbar.title = adventureUiModel.title

            ivMainImage.setImageUrl(adventureUiModel.imageUrl, com.meltero.ada.destinationresources.R.drawable.image_placeholder, ImagePreset.content)

            adventureUiModel.applyStatusToView(cvStatus, tvStatus)

            // The description view is hidden when there is no description, yet it still receives
            // the null value.
            dvShortDescription.visibility = if (adventureUiModel.description == null) View.GONE else View.VISIBLE
            dvShortDescription.setViewItem(adventureUiModel.description)

            updateCheckListUi(this, adventureUiModel)
            updateBadgesUi(this, adventureUiModel)
            updateAwardsUi(this, adventureUiModel)
            // The start button container is shown only for INACTIVE adventures.
            flButtonContainer.visibility = if (adventureUiModel.status == RemoteAdventureStatus.INACTIVE) View.VISIBLE else View.GONE
        }
    }

    private fun updateCheckListUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        // When a cut list exists, it is shown along with the show more link; otherwise the full
        // list is shown. Title and list visibility follow the full list, so a 5-item list cut to 3
        // shows 3 rows plus the link.
        binding.tvShowMoreCheckList.visibility = if (adventureUiModel.cutCheckList != null) View.VISIBLE else View.GONE
        if (adventureUiModel.cutCheckList == null) {
            checkListAdapter.submitList(adventureUiModel.checkList)
        } else {
            checkListAdapter.submitList(adventureUiModel.cutCheckList)
        }
        val hasCheckListItems = adventureUiModel.checkList.orEmpty().isNotEmpty()
        binding.tvCheckListTitle.visibility = if (hasCheckListItems) View.VISIBLE else View.GONE
        binding.rvCheckList.visibility = if (hasCheckListItems) View.VISIBLE else View.GONE
    }

    private fun updateBadgesUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        // The adapter receives the whole badge list, not one trimmed to LIST_ITEM_LIMIT; with a
        // limit of 3, 4 badges show the link and 3 do not.
        badgesAdapter.submitList(adventureUiModel.badges)
        binding.tvBadgesCount.text = adventureUiModel.getCollectedBadgesText(resources)
        val hasBadgeItems = adventureUiModel.badges.orEmpty().isNotEmpty()
        binding.tvBadgesTitle.visibility = if (hasBadgeItems) View.VISIBLE else View.GONE
        binding.tvBadgesCount.visibility = if (hasBadgeItems) View.VISIBLE else View.GONE
        binding.rvBadges.visibility = if (hasBadgeItems) View.VISIBLE else View.GONE
        // "Show more" appears only with more than LIST_ITEM_LIMIT badges.
        binding.tvShowMoreBadges.visibility =
            if (adventureUiModel.badges.orEmpty().size > LIST_ITEM_LIMIT) View.VISIBLE else View.GONE
    }

    private fun updateAwardsUi(binding: FragmentMyMomentsAdventureBinding, adventureUiModel: AdventureUiModel) {
        // Mirrors updateBadgesUi for awards: full list to the adapter, count text from the model,
        // and sections hidden when the list is null or empty.
        awardsAdapter.submitList(adventureUiModel.awards)
        binding.tvAwardsCount.text = adventureUiModel.getCollectedAwardsText(resources)
        val hasAwardItems = adventureUiModel.awards.orEmpty().isNotEmpty()
        binding.tvAwardsTitle.visibility = if (hasAwardItems) View.VISIBLE else View.GONE
        binding.tvAwardsCount.visibility = if (hasAwardItems) View.VISIBLE else View.GONE
        binding.rvAwards.visibility = if (hasAwardItems) View.VISIBLE else View.GONE
        // "Show more" appears only with more than LIST_ITEM_LIMIT awards.
        binding.tvShowMoreAwards.visibility =
            if (adventureUiModel.awards.orEmpty().size > LIST_ITEM_LIMIT) View.VISIBLE else View.GONE
    }

    /**
     * Items are added and reclustered even for an empty batch; the early return then avoids
     * building bounds from no points, which LatLngBounds.Builder rejects. The bounds cover only
     * this batch, fitted with 100 px of padding, and are kept for the activity list.
     */
    private fun addMapItems(items: Collection<MapActivityClusterItem>, clusterManager: ClusterManager<MapActivityClusterItem>) {
        clusterManager.apply {
            addItems(items)
            cluster()
        }
        if (items.isEmpty()) return
        // Calculate bounds
        val bounds = with(LatLngBounds.builder()) {
            items.forEach { include(it.position) }
            build()
        }
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
        activitiesMapBounds = bounds
    }

    /**
     * Integer division of the parent's width, or the screen width when no view is given, then
     * minus the padding: 1080 px with a 24 px dimension gives 360 - 24 = 336. An unmeasured view
     * reports 0, which gives a negative value until setupUi's layout listener replaces it.
     */
    private fun calculateGamificationListItemWidth(parent: View?): Float =
        (parent?.width ?: Resources.getSystem().displayMetrics.widthPixels) / 3 - resources.getDimension(com.meltero.ada.destinationresources.R.dimen.badge_list_item_padding)


    /**
     * LIST_ITEM_LIMIT is only compared against list sizes to show the show more links; no list is
     * trimmed to it here.
     */
    companion object {

        //region Private Constants

        private const val LIST_ITEM_LIMIT = 3

        //endregion

    }

}
