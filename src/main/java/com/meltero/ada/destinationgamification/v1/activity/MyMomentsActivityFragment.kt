/*
 * Shows one activity's details, badges and adventures, plus an action button that either starts QR
 * scanning or collects a badge. Data flows one way: onViewCreated observes the view model's
 * LiveData (activity, screen model, replace event, collected badges, refreshing) and writes into
 * the binding, while clicks call back into MyMomentsActivityViewModel. When the configuration
 * requires location, LocationDelegate supplies it to the view model; otherwise a zero-coordinate
 * Location is handed to the view model factory instead. Camera permission and confirm dialogs are
 * chained through activity result launchers and fragment result keys. The binding exists only
 * between onCreateView and onDestroyView, so every view access uses safe calls and becomes a no-op
 * outside that window.
 */
package com.meltero.ada.destinationgamification.v1.activity

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.meltero.ada.destinationgamification.databinding.FragmentMyMomentsActivityBinding
import com.meltero.ada.destinationgamification.v1.adventure.AdventureDiffCallback
import com.meltero.ada.destinationgamification.v1.adventure.AdventureUiModel
import com.meltero.ada.destinationgamification.v1.adventure.holderwrappers.FixedWidthAdventureHolderWrapper
import com.meltero.ada.destinationgamification.v1.award.AwardDetailFragmentDirections
import com.meltero.ada.destinationgamification.v1.badge.BadgeDetailFragmentDirections
import com.meltero.ada.destinationgamification.v1.badge.BadgeDiffCallback
import com.meltero.ada.destinationgamification.v1.badge.BadgeUiModel
import com.meltero.ada.destinationgamification.v1.badge.holderwrappers.FixedWidthBadgeHolderRegularWrapper
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.util.share.ShareUtils
import com.meltero.ada.destinationrouting.util.share.Shareable
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithDynamicData
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.qrCode.QrCodeActivityResultContract
import com.meltero.ada.destinationwidgetsui.screens.richtext.RichTextFragment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import com.meltero.ada.destinationbaseui.R as BaseUiR
import com.meltero.ada.destinationresources.R as ResourcesR

/**
 * Returned as sharePath; the activity id read from the arguments is returned alongside it as
 * shareLinkId.
 */
private const val SHARE_PATH = "gamification/activities"

class MyMomentsActivityFragment :
    Fragment(R.layout.fragment_my_moments_activity),
    ContentViewItemRenderer.Callback,
    Shareable,
    LocationDelegate.LocationPermissionHandler {

    private companion object {
        /**
         * Each ConfirmDialog is created with the same key that its listener in onCreate waits on,
         * so the two keys route answers to the right action.
         */
        const val CAMERA_RATIONALE_REQUEST_KEY = "CAMERA_RATIONALE_REQUEST_KEY"
        const val CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY = "CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY"
        /**
         * The loaded activity's id is written back under this key in listenToActivity, so later
         * reads of the arguments, such as shareLinkId, see the id of the activity currently shown.
         */
        const val ACTIVITY_ID_KEY = "activityId"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; observers and clicks that run without a
     * view find null and do nothing.
     */
    private var binding: FragmentMyMomentsActivityBinding? = null
    private val environment = DestinationGamificationEnvironment.current
    /**
     * Lazy because arguments are attached after construction, so calling requireArguments in a
     * field initializer would throw.
     */
    private val activityId by lazy { MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).activityId }
    /**
     * The factory runs on first access to activityViewModel, which is after the init block below
     * has set defaultLocation. The view model therefore starts with zero coordinates when location
     * is optional, or with null when it is required.
     */
    private val activityViewModel: MyMomentsActivityViewModel by viewModels {
        MyMomentsActivityViewModel.Factory(
            activityId,
            environment,
            MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).qrString,
            defaultLocation,
        )
    }
    private var locationRequired: Boolean = false
    private var defaultLocation: Location? = null
    /**
     * Lazy because resources need an attached context; each badge cell gets the fixed width from
     * the dimension resource.
     */
    private val badgesAdapterHolderWrappers: List<FixedWidthBadgeHolderRegularWrapper> by lazy {
        mutableListOf(
            FixedWidthBadgeHolderRegularWrapper(
                resources.getDimension(ResourcesR.dimen.badge_list_item_width).toInt()
            )
        )
    }
    /**
     * The adapters are fragment fields and outlive any single view, so onDestroyView must detach
     * them from the RecyclerViews.
     */
    private val badgesAdapter: JamesListAdapter<BadgeUiModel, ListItemViewHolder<BadgeUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            BadgeDiffCallback(),
            ListItemAdapterDelegateImpl(badgesAdapterHolderWrappers)
        )
    }
    private val adventuresAdapterHolderWrappers: List<FixedWidthAdventureHolderWrapper> by lazy {
        mutableListOf(
            FixedWidthAdventureHolderWrapper(
                false,
                resources.getDimension(ResourcesR.dimen.adventure_list_item_width).toInt(),

                )
        )
    }
    private val adventuresAdapter: JamesListAdapter<AdventureUiModel, ListItemViewHolder<AdventureUiModel, ViewBinding>> by lazy {
        JamesListAdapter(
            AdventureDiffCallback(),
            ListItemAdapterDelegateImpl(adventuresAdapterHolderWrappers)
        )
    }
    /**
     * The same padding value is passed for both arguments, whereas the adventure decoration below
     * uses a separate start padding.
     */
    private val badgeAdapterDecorator: HorizontalItemSpaceDecorationForHorizontalList by lazy {
        val padding = resources.getDimension(ResourcesR.dimen.badge_list_item_padding)
        HorizontalItemSpaceDecorationForHorizontalList(padding, padding)
    }
    private val adventureAdapterDecorator: HorizontalItemSpaceDecorationForHorizontalList by lazy {
        val startPadding = resources.getDimension(ResourcesR.dimen.adventure_list_item_start_padding)
        val padding = resources.getDimension(ResourcesR.dimen.adventure_list_item_padding)
        HorizontalItemSpaceDecorationForHorizontalList(startPadding, padding)
    }
    /**
     * Created at construction with this fragment, which implements
     * LocationDelegate.LocationPermissionHandler through locationReceivingGranted and
     * locationReceivingError.
     */
    private val locationDelegate = LocationDelegate(
        this,
        ResourcesR.string.Gamification_location_permission_rationale
    )
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started; the scanned result is written straight into the view model's qrString.
     */
    private val qrCodeScanningRequest = registerForActivityResult(QrCodeActivityResultContract()) {
        activityViewModel.qrString = it
    }
    /**
     * Runs after the system permission prompt: when access is granted, scanning launches
     * immediately; when it is denied, only a snackbar is shown.
     */
    private var cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            qrCodeScanningRequest.launch(null)
        } else {
            showErrorSnackBar(
                ErrorWithResource(ResourcesR.string.collectBadgeNoCameraAccess),
            )
        }
    }

    init {
        // Comparing with true treats a missing gamification struct or list as "location not
        // required".
        locationRequired =
            environment.configuration.features.gamificationStruct?.list?.locationRequired == true
        // Without a location requirement, a zero location serves as fallback
        defaultLocation = if (locationRequired) null else Location("").apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate against the fragment's own lifecycle, so a dialog answer is still
        // delivered if the view was recreated while the dialog was open.
        setFragmentResultListener(CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                activityViewModel.replaceActivity()
            }
        }
        setFragmentResultListener(CAMERA_RATIONALE_REQUEST_KEY) { _, bundle ->
            if (ConfirmDialog.isPositive(bundle)) {
                // Passing false skips the rationale dialog on the second pass and requests the
                // permission directly; passing true would show the same dialog again.
                startQrCodeScanning(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // super inflates the layout id given to the Fragment constructor, and the binding is bound
        // to that already inflated view rather than inflating a second one.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = view?.let { FragmentMyMomentsActivityBinding.bind(it) }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tracker is tied to the view lifecycle and takes its page title from whatever
        // activity resource the LiveData currently holds.
        viewLifecycleOwner.registerScreenAnalyticsTrackerWithDynamicData(
            javaClass.name,
            environment.externalServices,
            activityViewModel.activity
        ) { tracker, value ->
            tracker.pageEventData = ScreenAnalyticsTracker.PageEventData(value.data?.title)
        }
        setupUi()
        listenToActivity()
        listenToScreenModel()
        listenToReplaceActivityEvent()
        listenToCollectedBadges()
        listenToRefreshing()
        if (locationRequired) {
            // Each location event is consumed only once, so a re-delivered event does not
            // overwrite the view model's location again.
            locationDelegate.viewModel?.location?.observe(viewLifecycleOwner) { event ->
                event.getContentIfNotHandled()?.let {
                    activityViewModel.location = it
                }
            }
            locationDelegate.startLocationFlow()
        }
    }

    override fun onDestroyView() {
        // Listeners and adapters are cleared before the binding is dropped, so the destroyed views
        // hold no references to this fragment or to adapters that outlive them.
        binding?.apply {
            llGettingThere.setOnClickListener(null)
            btnActivityAction.setOnClickListener(null)
            srlRefresh.setOnRefreshListener(null)
            rvBadges.adapter = null
            rvAdventures.adapter = null
        }
        binding = null
        super.onDestroyView()
    }

    override fun onClick(deepLink: DeepLink) {
        // Any deep link tapped inside rendered content is sent to the environment router with its
        // route.
        environment.router.navigate(requireContext(), deepLink.route)
    }

    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            // Falls back from message to localizedMessage to toString, so a snackbar always has
            // text even for exceptions without a message.
            showErrorSnackBar(error.message ?: error.localizedMessage ?: error.toString())
        } else {
            activity?.let {
                it.startActivity(FormBuilderSuccessActivity.create(it))
            }
        }
    }

    override val sharePath: String
        get() = SHARE_PATH

    override val shareLinkId: String
        get() = MyMomentsActivityFragmentArgs.fromBundle(requireArguments()).activityId

    override val fragment: Fragment
        get() = this

    override fun locationReceivingGranted() {
        // Only asks for a fresh location when the delegate has none cached, avoiding a second
        // request after the permission is granted.
        if (locationDelegate.viewModel?.location?.value == null) {
            locationDelegate.getCurrentLocation()
        }
    }

    override fun locationReceivingError(ex: Exception) {
        showErrorSnackBar(ex)
    }

    private fun setupUi() {
        setupToolbar()
        setupBadgesUi()
        setupAdventureUi()
        // Content and button stay hidden until the first successful activity load reveals them.
        binding?.nsContent?.isVisible = false
        binding?.flButtonContainer?.isVisible = false
        binding?.srlRefresh?.setOnRefreshListener { activityViewModel.refresh() }
        binding?.llGettingThere?.setOnClickListener {
            activityViewModel.activity.value?.data?.gettingThere?.apply {
                environment.router.navigate(requireContext(), route)
            }
        }
        binding?.btnActivityAction?.setOnClickListener {
            // The location gate runs first: without permission, the click only restarts the
            // location flow. A screen model that has not arrived yet (null) is treated like true
            // and leads to scanning.
            if (locationRequired && !locationDelegate.locationPermissionCondition()) {
                locationDelegate.startLocationFlow()
                return@setOnClickListener
            }
            when (activityViewModel.screenModel.value?.isQrScanningNeeded) {
                true -> startQrCodeScanning()
                false -> activityViewModel.collectBadge()
                null -> startQrCodeScanning()
            }
        }
        binding?.dvShortDescription?.setShowMoreClickListener {
            activityViewModel.activity.value?.data?.description?.longDescription?.apply {
                // The long description is serialized to JSON with the shared Gson instance,
                // because RichTextFragment takes it as a string argument.
                val json = Serializer.getGson().toJson(this)
                findNavController().navigate(
                    R.id.fragment_rich_content,
                    RichTextFragment.getArguments(
                        json,
                        true,
                        getString(ResourcesR.string.Description)
                    )
                )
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
            setNavigationIcon(ResourcesR.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            inflateMenu(BaseUiR.menu.menu_share)
            // Returns true for every item, so all menu clicks are consumed, not only the share
            // item.
            setOnMenuItemClickListener { item ->
                if (item.itemId == BaseUiR.id.menu_item_share) {
                    ShareUtils.share(requireContext(), this@MyMomentsActivityFragment)
                }
                true
            }
        }
    }

    private fun listenToReplaceActivityEvent() {
        activityViewModel.replaceActivityEvent.observe(viewLifecycleOwner) {
            // The dialog text names the activity that the scanned code belongs to; a positive
            // answer reaches replaceActivity through the listener registered in onCreate.
            it?.getContentIfNotHandled()?.activity?.apply {
                ConfirmDialog.newInstance(
                    CONFIRM_CHANGE_ACTIVITY_REQUEST_KEY,
                    null,
                    getString(ResourcesR.string.scannedCodeForAnotherActivity, title),
                    getString(ResourcesR.string.Yes),
                    getString(ResourcesR.string.No),
                ).show(parentFragmentManager, ConfirmDialog::class.java.name)
            }
        }
    }

    private fun listenToRefreshing() {
        activityViewModel.isRefreshing.observe(viewLifecycleOwner) {
            // Each refresh state change is applied only once, even when the observer is
            // re-attached after view recreation.
            it.getContentIfNotHandled()?.let { data -> updateRefreshingState(data) }
        }
    }

    private fun listenToCollectedBadges() {
        activityViewModel.collectedBadges.observe(viewLifecycleOwner) { resource ->
            resource.getContentIfNotHandled()?.handle(
                success = { data ->
                    data?.apply {
                        // The action button is hidden once a collection succeeds. An award id
                        // takes precedence, so the badge screen opens only when no award id is
                        // present.
                        binding?.flButtonContainer?.isVisible = false
                        if (data.achievedAwardId.isNullOrEmpty().not()) {
                            navigateToAwardScreen(data)
                        } else if (data.achievedBadgeId.isNullOrEmpty().not()) {
                            navigateToBadgeScreen(data)
                        }
                    }
                },
                failure = { ex, _ ->
                    showErrorSnackBar(ex)
                }
            )
        }
    }

    private fun listenToScreenModel() {
        activityViewModel.screenModel.observe(viewLifecycleOwner) { model ->
            model?.apply {
                updateButtonsUI(this)
            }
        }
    }

    private fun listenToActivity() {
        activityViewModel.activity.observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = { activity ->
                    if (activity != null) {
                        // Writes the id into the arguments so that shareLinkId, which reads the
                        // arguments, points at the loaded activity.
                        requireArguments().putString(ACTIVITY_ID_KEY, activity.id)
                        binding?.nsContent?.isVisible = true
                        binding?.flButtonContainer?.isVisible = true
                        updateUi(activity)
                    } else {
                        // A successful load that carries no activity shows "nothing found" and
                        // leaves the content hidden.
                        showErrorSnackBar(
                            getString(ResourcesR.string.Nothing_Found)
                        )
                    }
                },
                loading = {
                    binding?.nsContent?.isVisible = activityViewModel.activity.value?.data != null
                    binding?.flButtonContainer?.isVisible = false
                },
                failure = { ex, cachedData ->
                    binding?.nsContent?.isVisible =
                        activityViewModel.activity.value?.data != null
                    binding?.flButtonContainer?.isVisible = false
                    showErrorSnackBar(ex)
                }
            )
        }
    }

    /**
     * Null badge and adventure lists are handled like empty ones. For example, null badges hide
     * the three badge views, and the count text is formatted with "0".
     */
    internal fun updateUi(activity: ActivityUiModel) {
        binding?.apply {
            toolbar.title = activity.title
            ivMainImage.setImageUrl(
                activity.imageUrl,
                ResourcesR.drawable.image_placeholder,
                ImagePreset.content,
            )
            updateDescription(activity)
            badgesAdapter.submitList(activity.badges)
            tvBadgesTitle.isVisible = activity.badges.isNullOrEmpty().not()
            tvBadgesCount.isVisible = activity.badges.isNullOrEmpty().not()
            rvBadges.isVisible = activity.badges.isNullOrEmpty().not()
            tvBadgesCount.text = getString(
                ResourcesR.string.Badges_Count,
                activity.badges?.size?.toString() ?: "0",
            )

            adventuresAdapter.submitList(activity.adventures)
            tvAdventuresTitle.isVisible = activity.adventures.isNullOrEmpty().not()
            rvAdventures.isVisible = activity.adventures.isNullOrEmpty().not()

            // Overrides the visibility set just before the call in listenToActivity, so an already
            // achieved activity never shows the action button.
            flButtonContainer.isVisible = !activity.isAchieved
        }
    }

    private fun updateButtonsUI(activityScreenModel: MyMomentsActivityScreenModel?) {
        activityScreenModel?.apply {
            // The label mirrors the click branch in setupUi: check-in when scanning is needed,
            // otherwise collect badge.
            if (isQrScanningNeeded) {
                binding?.btnActivityAction?.text = getString(ResourcesR.string.Checkin)
            } else {
                binding?.btnActivityAction?.text = getString(ResourcesR.string.Collect_Badge)
            }
        } ?: run {
            binding?.flButtonContainer?.isVisible = false
        }
    }

    private fun updateRefreshingState(isRefreshing: Boolean) {
        // The button is disabled for as long as a refresh runs, so no collect or scan starts on
        // data that is being reloaded.
        binding?.btnActivityAction?.isEnabled = isRefreshing.not()
        binding?.srlRefresh?.isRefreshing = isRefreshing
    }

    private fun updateDescription(activity: ActivityUiModel) {
        binding?.dvShortDescription?.setViewItem(activity.description)
    }

    internal fun navigateToAwardScreen(collectedItems: CollectedItemsUiModel) {
        // Passes the whole collected-items model to the award screen; the first two positional
        // arguments are fixed at null and true.
        val action = AwardDetailFragmentDirections.actionAwardDetailFragment(
            null,
            true,
            collectedUiItems = collectedItems,
        )
        findNavController().navigate(action)
    }

    internal fun navigateToBadgeScreen(
        collectedItems: CollectedItemsUiModel,
    ) {
        // A null or blank badge id leads to no navigation at all; otherwise the badge screen
        // receives the id and the collected items' adventureId.
        collectedItems.achievedBadgeId.orEmpty()
            .takeIf {
                it.isNotBlank()
            }
            ?.let {
                val action = BadgeDetailFragmentDirections.actionBadgeDetailFragment(
                    it,
                    true,
                    collectedItems.adventureId
                )
                findNavController().navigate(action)
            }
    }

    private fun startQrCodeScanning(showRationale: Boolean = true) {
        // With the camera already granted, scanning starts at once. Otherwise the default path
        // shows the rationale dialog first, and only its positive answer, through onCreate,
        // reaches the direct permission request.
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
                    getString(ResourcesR.string.cameraPermission),
                    getString(ResourcesR.string.collectBadgeNoCameraAccess),
                ).show(
                    parentFragmentManager,
                    ConfirmDialog::class.java.name
                )
            } else {
                cameraPermissionRequest.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
