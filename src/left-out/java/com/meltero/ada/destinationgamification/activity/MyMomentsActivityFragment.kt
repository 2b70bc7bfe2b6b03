/*
 * Shows one gamification activity: its image, description, badges and adventures, plus a button
 * that checks in by QR scan or collects a badge. The view model is built from the navigation
 * arguments and a starting location. Taps set up in setupUi call the view model (refresh,
 * collectBadge, replaceActivity). Results come back through LiveData observers registered in
 * onViewCreated, which switch visibility, update the button and open the award or badge detail
 * screens. The QR scan and camera permission requests are registered as fields when the fragment
 * is built, and confirm dialogs answer through fragment result listeners keyed by the two
 * constants below. The binding exists only between onCreateView and onDestroyView, so every UI
 * update goes through binding?.
 */
package com.meltero.ada.destinationgamification.activity

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecorationForHorizontalList
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationcontentkit.serialization.Serializer
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.adventure.AdventureDiffCallback
import com.meltero.ada.destinationgamification.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.adventure.holderwrappers.FixedWidthAdventureHolderWrapper
import com.meltero.ada.destinationgamification.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationgamification.badge.BadgeDetailFragmentDirections
import com.meltero.ada.destinationgamification.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.badge.holderwrappers.FixedWidthBadgeHolderRegularWrapper
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsActivityBinding
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.qrCode.QrCodeActivityResultContract
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import com.meltero.ada.destinationbaseui.R as DestinationBaseUiR
import com.meltero.ada.destinationresources.R as DestinationResourcesR
import com.meltero.ada.destinationresources.R.string as stringsR

/**
 * Pairs the confirm dialog opened in listenToReplaceActivityEvent with the listener set in
 * onCreate; both must use this same key for the answer to arrive.
 */
private const val CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY = "CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY"
/**
 * Pairs the camera rationale dialog opened in startQrCodeScanning with its listener in onCreate.
 */
private const val CAMERA_RATIONALE_REQUEST_KEY = "CAMERA_RATIONALE_REQUEST_KEY"

class MyMomentsActivityFragment :
    Fragment(R.layout.fragment_my_moments_activity),
    ContentViewItemRenderer.Callback, Shareable, LocationDelegate.LocationPermissionHandler {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so code that runs outside
     * the view lifecycle sees null and skips its UI work.
     */
    internal var binding: FragmentMyMomentsActivityBinding? = null
    private val environment = DestinationGamificationEnvironment.current
    /**
     * Is true only when every link of the configuration chain is present and the flag is
     * explicitly true; a missing struct or list counts as false.
     */
    private val locationRequired =
        environment.configuration.features.gamificationStruct?.list?.locationRequired == true
    /**
     * When location is not required, the view model gets a fixed 0.0/0.0 location and so has one
     * from the start. When it is required, it gets null, and a real fix arrives later through the
     * location observer in onViewCreated.
     */
    private val defaultLocation =
        if (locationRequired) null else Location("").apply {
            latitude = 0.0
            longitude = 0.0
        }
    /**
     * The factory reads the activity id and the QR string from the arguments. The view model is
     * created lazily on first access, which happens after the arguments are attached.
     */
    internal val activityViewModel: MyMomentsActivityViewModel by viewModels {
        MyMomentsActivityViewModel.Factory(
            activityId,
            environment,
            MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).qrString,
            defaultLocation
        )
    }

    /**
     * Holds one fixed-width badge holder whose width comes from a dimension resource. The value is
     * lazy because resources can only be read once the fragment is attached.
     */
    private val badgesAdapterHolderWrappers: List<FixedWidthBadgeHolderRegularWrapper> by lazy {
        mutableListOf(
            FixedWidthBadgeHolderRegularWrapper(
                resources.getDimension(DestinationResourcesR.dimen.badge_list_item_width).toInt()
            )
        )
    }
    /**
     * Is created on first use in setupBadgesUi and kept for the fragment's life, so it outlives
     * each view; onDestroyView detaches it from the RecyclerView.
     */
    private val badgesAdapter by lazy {
        JamesListAdapter<BadgeUiModel, ListItemViewHolder<BadgeUiModel, ViewBinding>>(
            BadgeDiffCallback(),
            ListItemAdapterDelegateImpl(badgesAdapterHolderWrappers)
        )
    }

    /**
     * Holds one non-carousel adventure holder sized from a dimension resource, read lazily for the
     * same reason as the badge wrappers.
     */
    private val adventuresAdapterHolderWrappers: List<FixedWidthAdventureHolderWrapper> by lazy {
        mutableListOf(
            FixedWidthAdventureHolderWrapper(
                isCarouselCard = false,
                resources.getDimension(DestinationResourcesR.dimen.adventure_list_item_width).toInt()
            )
        )
    }
    private val adventuresAdapter by lazy {
        JamesListAdapter<AdventureUiModel, ListItemViewHolder<AdventureUiModel, ViewBinding>>(
            AdventureDiffCallback(),
            ListItemAdapterDelegateImpl(adventuresAdapterHolderWrappers)
        )
    }
    /**
     * Uses the same padding value for both arguments.
     */
    private val badgeAdapterDecorator by lazy {
        val itemPadding = resources.getDimension(DestinationResourcesR.dimen.badge_list_item_padding).toInt()
        HorizontalItemSpaceDecorationForHorizontalList(itemPadding, itemPadding)
    }
    /**
     * Unlike the badge list, passes a separate start padding alongside the padding between items.
     */
    private val adventureAdapterDecorator by lazy {
        val startPadding =
            resources.getDimension(DestinationResourcesR.dimen.adventure_list_item_start_padding).toInt()
        val itemPadding = resources.getDimension(DestinationResourcesR.dimen.adventure_list_item_padding).toInt()
        HorizontalItemSpaceDecorationForHorizontalList(startPadding, itemPadding)
    }

    private val activityId by lazy {
        MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).activityId
    }

    /**
     * Built when the fragment is constructed, with this fragment as its permission handler; it
     * calls back into locationReceivingGranted and locationReceivingError.
     */
    private val locationDelegate =
        LocationDelegate(
            locationPermissionHandler = this,
            DestinationResourcesR.string.Gamification_location_permission_rationale
        )

    /**
     * Hands the scanned result to the view model through qrString; launched with no input.
     */
    private val qrCodeScanningRequest =
        registerForActivityResult(QrCodeActivityResultContract()) {
            activityViewModel.qrString = it
        }

    /**
     * Launched only from startQrCodeScanning(showRationale = false), that is, after the user
     * accepts the rationale dialog. A grant starts the scan; a denial shows the no-camera message.
     */
    private var cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isProvided ->
            if (isProvided) {
                qrCodeScanningRequest.launch(null)
            } else {
                showErrorSnackBar(ErrorWithResource(stringsR.collectBadgeNoCameraAccess))
            }
        }

    /**
     * Read by ShareUtils.share from the toolbar menu. shareLinkId reads the arguments on every
     * access, so it follows the id that listenToActivity writes back.
     */
    override val sharePath get() = "gamification/activities"
    override val shareLinkId get() = MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).activityId
    override val fragment get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A positive answer means the user agreed to switch to the activity that the scanned code
        // belongs to.
        setFragmentResultListener(CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                activityViewModel.replaceActivity()
            }
        }
        // A positive answer retries with showRationale false, so the system permission prompt
        // opens instead of the dialog again.
        setFragmentResultListener(CAMERA_RATIONALE_REQUEST_KEY) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                startQrCodeScanning(showRationale = false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout passed to the Fragment constructor; bind wraps that view
        // rather than inflating a second one.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentMyMomentsActivityBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The analytics page name follows the loaded activity's title; with no data loaded the
        // page name is null.
        registerScreenAnalyticsTrackerWithDynamicData(
            viewLifecycleOwner,
            this::class.java.name,
            externalServices = environment.externalServices,
            liveData = activityViewModel.activity
        ) { loggable, data ->
            loggable.setPageEventData(ScreenAnalyticsTracker.PageEventData(pageName = data.data?.title))
        }

        // Runs before the observers, so adapters are attached and content and button start hidden
        // until a loaded activity arrives.
        setupUi()
        listenToActivity()
        listenToScreenModel()
        listenToReplaceActivityEvent()
        listenToCollectedBadges()
        listenToRefreshing()

        if (locationRequired) {
            // Each location event is consumed once; every new fix replaces the view model's
            // location. If the delegate has no view model, nothing is observed.
            locationDelegate.viewModel?.location?.observe(viewLifecycleOwner) { event ->
                event.contentIfNotHandled?.let {
                    activityViewModel.location = it
                }
            }
            locationDelegate.startLocationFlow()
        }
    }

    override fun onDestroyView() {
        // Removes listeners and adapters from the views, since the lazy adapters and lambdas
        // belong to the fragment and would otherwise stay linked to a destroyed view.
        binding?.run {
            llGettingThere.setOnClickListener(null)
            btnActivityAction.setOnClickListener(null)
            srlRefresh.setOnRefreshListener(null)
            rvBadges.adapter = null
            rvAdventures.adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    // region Callbacks

    override fun onClick(deepLink: DeepLink) {
        // Content items route their deep links through the environment router.
        environment.router.navigate(requireContext(), deepLink.route)
    }

    override fun onClickShowAll() {
        // Navigates only while the fragment is attached to an activity.
        activity?.apply { environment.router.navigate(requireContext(), DestinationRoute.storyList(null)) }
    }

    override fun onSubmitForm(error: Throwable?) {
        when {
            // A non-null error shows its message and falls back to localizedMessage; success opens
            // the form success screen.
            error != null -> showErrorSnackBar(error.message ?: error.localizedMessage)
            else ->
                activity?.apply {
                    this.startActivity(FormBuilderSuccessActivity.create(this))
                }
        }
    }

    // endregion

    // region Setup

    private fun setupUi() {
        setupToolbar()
        setupBadgesUi()
        setupAdventureUi()

        // Content and action button stay hidden until listenToActivity receives a loaded activity.
        binding?.nsContent?.visibility = View.GONE
        binding?.flButtonContainer?.visibility = View.GONE
        binding?.srlRefresh?.setOnRefreshListener {
            activityViewModel.refresh()
        }
        // Does nothing until an activity is loaded and has a getting-there link.
        binding?.llGettingThere?.setOnClickListener {
            activityViewModel
                .activity
                .value
                ?.data
                ?.gettingThere
                ?.let {
                    environment
                        .router
                        .navigate(requireContext(), it.route)
                }
        }
        binding?.btnActivityAction?.setOnClickListener {
            // Without the required location permission, a tap only restarts the location flow;
            // scanning or collecting waits for a later tap.
            if (locationRequired && !locationDelegate.locationPermissionCondition()) {
                locationDelegate.startLocationFlow()
                return@setOnClickListener
            }
            // Because of "!= false", a screen model that has not arrived yet (null) is treated as
            // needing a scan; only an explicit false collects directly.
            if (activityViewModel.screenModel.value?.isQrScanningNeeded != false) {
                startQrCodeScanning()
            } else {
                activityViewModel.collectBadge()
            }
        }

        // Serializes the long description to JSON and opens the rich text screen with it. If there
        // is no long description, nothing happens.
        binding?.dvShortDescription?.setShowMoreClickListener {
            activityViewModel
                .activity
                .value
                ?.data
                ?.description
                ?.longDescription
                ?.run {
                    val contentJson = Serializer.gson.toJson(this)
                    val title = getString(stringsR.Description)
                    val args = RichTextFragment.getArguments(contentJson, includeTopSpacing = true, title)
                    findNavController().navigate(R.id.fragment_rich_content, args)
                }
        }
    }

    private fun setupAdventureUi() {
        binding?.rvAdventures?.adapter = adventuresAdapter
        binding?.rvAdventures?.addItemDecoration(adventureAdapterDecorator)
    }

    private fun setupBadgesUi() {
        binding?.rvBadges?.adapter = badgesAdapter
        binding?.rvBadges?.addItemDecoration(badgeAdapterDecorator)
    }

    private fun setupToolbar() {
        binding?.toolbar?.apply {
            setNavigationIcon(DestinationResourcesR.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                // Goes through the back dispatcher so any registered back callbacks still run.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            inflateMenu(DestinationBaseUiR.menu.menu_share)
            setOnMenuItemClickListener { item ->
                if (item.itemId == DestinationBaseUiR.id.menu_item_share) {
                    ShareUtils.share(requireContext(), this@MyMomentsActivityFragment)
                }
                // Returns true for every menu item, so all clicks count as handled, not only
                // share.
                true
            }
        }
    }

    // endregion

    // region Observers

    private fun listenToReplaceActivityEvent() {
        // Shows the dialog only for an unhandled event that carries an activity. It is shown on
        // parentFragmentManager, the manager the listener in onCreate listens on.
        activityViewModel.replaceActivityEvent.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let { replaceActivity ->
                replaceActivity.activity?.let {
                    ConfirmDialog.newInstance(
                        CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY,
                        title = null,
                        message = getString(stringsR.scannedCodeForAnotherActivity, it.title),
                        positiveButtonText = getString(stringsR.Yes),
                        negativeButtonText = getString(stringsR.No)
                    ).show(parentFragmentManager, ConfirmDialog::class.java.name)
                }
            }
        }
    }

    private fun listenToRefreshing() {
        // Each refresh state change is applied once, even if the observer is attached again.
        activityViewModel.isRefreshing.observe(viewLifecycleOwner) { isRefreshingEvent ->
            isRefreshingEvent?.contentIfNotHandled?.let { isRefreshing ->
                updateRefreshingState(isRefreshing)
            }
        }
    }

    private fun listenToCollectedBadges() {
        // A successful collection hides the button. The award screen wins over the badge screen:
        // with both ids non-empty, for example award "a" and badge "b", only the award screen
        // opens. Null success data does nothing, and a failure shows a snackbar.
        activityViewModel.collectedBadges.observe(viewLifecycleOwner) { collectedBadgesEvent ->
            collectedBadgesEvent?.contentIfNotHandled?.let { resource ->
                resource.handle({ collectedBadge ->
                    collectedBadge?.let { nonNullCollectedBadge ->
                    binding?.flButtonContainer?.visibility = View.GONE

                    if (!nonNullCollectedBadge.achievedAwardId.isNullOrEmpty()) {
                        navigateToAwardScreen(nonNullCollectedBadge)
                    } else if (!nonNullCollectedBadge.achievedBadgeId.isNullOrEmpty()) {
                        navigateToBadgeScreen(nonNullCollectedBadge)
                    }
                }
                }, failure = { exception, _ ->
                    showErrorSnackBar(exception)
                })
            }
        }
    }

    private fun listenToScreenModel() {
        // Null models are filtered out here, so updateButtonsUI's null branch is not reached from
        // this observer.
        activityViewModel.screenModel.observe(viewLifecycleOwner) { screenModel ->
            screenModel?.let { updateButtonsUI(it) }
        }
    }

    private fun listenToActivity() {
        // Success with null data shows "not found". During loading or failure, content stays
        // visible if an earlier load succeeded (as in pull-to-refresh), while the button is always
        // hidden.
        activityViewModel.activity.observe(viewLifecycleOwner) { resource ->
            resource.handle({ activityUiModel ->
                activityUiModel?.let { nonNullActivityUiModel ->
                    val args = requireArguments()
                    // Writes the loaded id back into the arguments so a recreated fragment and
                    // view model read the current activity, e.g. after replaceActivity. The lazy
                    // activityId keeps whatever it read first for the life of this instance, while
                    // sharing reads the arguments and so uses the current id.
                    args.putString("activityId", nonNullActivityUiModel.id)
                    binding?.nsContent?.visibility = View.VISIBLE
                    binding?.flButtonContainer?.visibility = View.VISIBLE
                    updateUi(nonNullActivityUiModel)
                } ?: showErrorSnackBar(getString(stringsR.Activity_is_not_found))
            }, loading = {
                binding?.nsContent?.visibility =
                    if (activityViewModel.activity.value?.data != null) View.VISIBLE else View.GONE
                binding?.flButtonContainer?.visibility = View.GONE
            }, failure = { exception, _ ->
                binding?.nsContent?.visibility =
                    if (activityViewModel.activity.value?.data != null) View.VISIBLE else View.GONE
                binding?.flButtonContainer?.visibility = View.GONE
                showErrorSnackBar(exception)
            })
        }
    }

    // endregion

    // region Show data

    internal fun updateUi(activityUiModel: ActivityUiModel) {
        // Writes every section from the model. Each list section is hidden when its list is null
        // or empty.
        binding?.run {
            toolbar.title = activityUiModel.title
            ivMainImage.setImageUrl(
                imageUrl = activityUiModel.imageUrl,
                placeholder = DestinationResourcesR.drawable.image_placeholder,
                preset = ImagePreset.content
            )
            updateDescription(activityUiModel)
            badgesAdapter.submitList(activityUiModel.badges)
            tvBadgesTitle.visibility = if (activityUiModel.badges.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvBadgesCount.visibility = if (activityUiModel.badges.isNullOrEmpty()) View.GONE else View.VISIBLE
            rvBadges.visibility = if (activityUiModel.badges.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Formats the badge count as text, using "0" when the list is null.
            tvBadgesCount.text = getString(stringsR.Badges_Count, activityUiModel.badges?.size?.toString() ?: "0")
            adventuresAdapter.submitList(activityUiModel.adventures)
            tvAdventuresTitle.visibility = if (activityUiModel.adventures.isNullOrEmpty()) View.GONE else View.VISIBLE
            rvAdventures.visibility = if (activityUiModel.adventures.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Runs after listenToActivity has made the button container visible, so an achieved
            // activity hides it again.
            flButtonContainer.visibility = if (activityUiModel.isAchieved) View.GONE else View.VISIBLE
        }
    }

    /**
     * The label depends on isQrScanningNeeded: check in when a scan is needed, collect badge
     * otherwise. A null model hides the button container instead.
     */
    private fun updateButtonsUI(screenModel: MyMomentsActivityScreenModel?) {
        screenModel?.let {
            if (it.isQrScanningNeeded) {
                binding?.btnActivityAction?.text = getString(stringsR.Checkin)
            } else {
                binding?.btnActivityAction?.text = getString(stringsR.Collect_Badge)
            }
        } ?: run {
            binding?.flButtonContainer?.visibility = View.GONE
        }
    }

    private fun updateRefreshingState(isRefreshing: Boolean) {
        // Disables the action button while refreshing so a scan or collection cannot start
        // mid-refresh.
        binding?.btnActivityAction?.isEnabled = !isRefreshing
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    private fun updateDescription(activity: ActivityUiModel) {
        binding?.dvShortDescription?.setViewItem(activity.description)
    }

    // endregion

    override fun locationReceivingGranted() {
        // Requests a location only when none has been received, so a repeated grant does not
        // trigger another request.
        if (locationDelegate.viewModel?.location?.value == null) {
            locationDelegate.getCurrentLocation()
        }
    }

    override fun locationReceivingError(ex: Exception) {
        showErrorSnackBar(ex)
    }

    // region Navigation

    internal fun navigateToAwardScreen(collectedItems: CollectedItemsUiModel) {
        // Passes no award id, only the collected items, with the collected state shown.
        val action = AwardDetailFragmentDirections.actionAwardDetailFragment(
            awardId = null,
            showCollectedState = true,
            collectedItems = collectedItems
        )
        findNavController().navigate(action)
    }

    internal fun navigateToBadgeScreen(collectedItems: CollectedItemsUiModel) {
        // Stricter than the caller's isNullOrEmpty check: a whitespace-only id such as " " passes
        // the caller but navigates nowhere here.
        if (!collectedItems.achievedBadgeId.isNullOrBlank()) {
            val action = BadgeDetailFragmentDirections.actionBadgeDetailFragment(
                collectedItems.achievedBadgeId,
                true,
                collectedItems.adventureId
            )
            findNavController().navigate(action)
        }
    }

    // endregion

    private fun startQrCodeScanning(showRationale: Boolean = true) {
        // With the camera already granted, scanning starts at once. Otherwise the default path
        // shows the rationale dialog, and only its positive answer, returning here with
        // showRationale false, launches the system permission request.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            qrCodeScanningRequest.launch(null)
        } else {
            if (showRationale) {
                ConfirmDialog.newInstance(
                    CAMERA_RATIONALE_REQUEST_KEY,
                    title = getString(stringsR.cameraPermission),
                    message = getString(stringsR.collectBadgeNoCameraAccess)
                ).show(parentFragmentManager, ConfirmDialog::class.java.name)
            } else {
                cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
