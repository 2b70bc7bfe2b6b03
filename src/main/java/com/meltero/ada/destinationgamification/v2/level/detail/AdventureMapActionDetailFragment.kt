/*
 * Shows one adventure action's details and lets the user collect it by location check-in or by QR
 * scan. Navigation arguments and the shared environment seed the view model, whose state drives
 * the title, images, rich content and check-in buttons. Its collectedItems events open award or
 * badge details in ContainerActivity. For geofence actions, check-in goes through
 * LocationDelegate, and location events are forwarded to collectGeofence. QR actions pass through
 * a camera rationale dialog, the permission request and the scanner before reaching collectQr.
 */
package com.meltero.ada.destinationgamification.v2.level.detail

import android.Manifest
import android.content.pm.PackageManager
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.util.HorizontalItemSpaceDecorationForHorizontalList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationgamification.DestinationGamificationEnvironment
import com.meltero.ada.destinationgamification.R
import com.meltero.ada.destinationgamification.databinding.FragmentAdventureMapDetailBinding
import com.meltero.ada.destinationgamification.v2.award.AwardDetailFragmentArgs
import com.meltero.ada.destinationgamification.v2.badge.BadgeDetailFragmentArgs
import com.meltero.ada.destinationgamification.v2.item.AwardData
import com.meltero.ada.destinationgamification.v2.item.BadgeData
import com.meltero.ada.destinationgamification.v2.item.CollectedItemsUiModel
import com.meltero.ada.destinationgamification.v2.level.list.SquareImageRoundedCorners
import com.meltero.ada.destinationgamification.v2.level.list.SquareImageRoundedCornersDiffCallback
import com.meltero.ada.destinationgamification.v2.level.list.SquareImageRoundedCornersHolderWrapper
import com.meltero.ada.destinationmap.util.location.LocationDelegate
import com.meltero.ada.destinationresources.R as ResourcesR
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationrouting.screen.ContainerActivity
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.qrCode.QrCodeActivityResultContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Request key shared by the rationale ConfirmDialog and the listener set in onCreate; both use the
 * parent fragment manager, so the dialog's answer reaches that listener.
 */
private const val CAMERA_RATIONALE_REQUEST_KEY =
    "CAMERA_RATIONALE_REQUEST_KEY"

/**
 * View type of the only holder wrapper in the images list.
 */
private const val SQUARE_IMAGE_TYPE = 0

/**
 * As the LocationPermissionHandler it implements locationReceivingGranted and
 * locationReceivingError, and it exposes itself through fragment.
 */
internal class AdventureMapActionDetailFragment : Fragment(R.layout.fragment_adventure_map_detail), LocationDelegate.LocationPermissionHandler {
    private val args by navArgs<AdventureMapActionDetailFragmentArgs>()

    /**
     * The initializer runs only when the view model is first created, and it reads the navigation
     * arguments and DestinationGamificationEnvironment.current at that moment.
     */
    private val viewModel by viewModels<AdventureMapActionDetailViewModel>(
        factoryProducer = {
            viewModelFactory {
                initializer {
                    val current = DestinationGamificationEnvironment.current
                    AdventureMapActionDetailViewModel(
                        adventureId = args.gamificationAdventureId,
                        actionId = args.gamificationActionId,
                        justCollected = args.justCollected,
                        contentRepositories = current.contentRepositories,
                        configuration = current.configuration,
                        actionRepository = current.gamificationAdventureRemoteRepository,
                        eventBus = current.eventBus
                    )
                }
            }
        }
    )

    /**
     * Deep-link clicks and form submissions inside the rich content are ignored on this screen.
     */
    private val contentViewItemRenderer: ContentViewItemRenderer by lazy {
        ContentViewItemRenderer(callback = object : ContentViewItemRenderer.Callback {
            override fun onClick(deepLink: DeepLink) {
                // no-op
            }

            override fun onSubmitForm(error: Throwable?) {
                // no-op
            }
        })
    }

    private var binding: FragmentAdventureMapDetailBinding? = null

    private val holderWrappers by lazy {
        listOf(SquareImageRoundedCornersHolderWrapper(SQUARE_IMAGE_TYPE))
    }
    private val adapter by lazy {
        JamesListAdapter(
            JamesItemDiffCallback(
                mapOf(SquareImageRoundedCorners::class to SquareImageRoundedCornersDiffCallback())
            ),
            ListItemAdapterDelegateImpl(holderWrappers)
        )
    }
    /**
     * Spacing comes from the grid_20 dimension: if it resolved to 40px, images would be 20px apart
     * with 40px at both ends of the list.
     */
    private val adapterDecorator by lazy {
        resources.getDimension(ResourcesR.dimen.grid_20).let {
            HorizontalItemSpaceDecorationForHorizontalList(
                innerSpace = it / 2,
                outerSpace = it
            )
        }
    }

    /**
     * A field initializer, so the delegate exists before onCreate; startLocationFlow and
     * getCurrentLocation are called on it later.
     */
    private val locationDelegate = LocationDelegate(this, ResourcesR.string.Gamification_location_permission_rationale)

    /**
     * Registered during construction, since registerForActivityResult has to be called before the
     * fragment is created. A null scan result sends nothing to the view model.
     */
    private val qrCodeScanningRequest = registerForActivityResult(QrCodeActivityResultContract()) {
        if (it != null) {
            viewModel.collectQr(it)
        }
    }

    /**
     * Launched only from startQrCodeScanning with showRationale false. A grant goes straight to
     * the scanner, and a denial shows the no-camera message.
     */
    private var cameraPermissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            qrCodeScanningRequest.launch(null)
        } else {
            showErrorSnackBar(ErrorWithResource(ResourcesR.string.collectBadgeNoCameraAccess))
        }
    }

    /**
     * A positive answer in the rationale dialog retries scanning without the rationale, which
     * either opens the scanner or asks for the camera permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener(CAMERA_RATIONALE_REQUEST_KEY) { _, result ->
            if (ConfirmDialog.isPositive(result)) {
                startQrCodeScanning(showRationale = false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding stays null if super returns no view.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let(FragmentAdventureMapDetailBinding::bind)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUI()
        setupObserver()
    }

    private fun setupUI() {
        val binding = binding ?: return
        // Pull-to-refresh is disabled; srfLoading only serves as a spinner through isRefreshing.
        binding.srfLoading.isEnabled = false

        binding.rvImages.addItemDecoration(adapterDecorator)
        binding.rvImages.adapter = adapter

        binding.btnNavigateBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupObserver() {
        val binding = binding ?: return

        // Loading turns the spinner on, and success and failure turn it off. A Success whose state
        // is null leaves the previous content on screen.
        viewModel.state.observe(viewLifecycleOwner) {
            it.handle(
                success = { state ->
                    binding.srfLoading.isRefreshing = false

                    if (state != null) {
                        bindUiState(state)
                    }
                },
                loading = {
                    binding.srfLoading.isRefreshing = true
                },
                failure = { error, _ ->
                    binding.srfLoading.isRefreshing = false
                    showErrorSnackBar(error)
                }
            )
        }

        // Each event's content is taken through getContentIfNotHandled and skipped when that
        // returns null. An award id takes priority, and a badge opens only when the award id is
        // null or empty.
        viewModel.collectedItems.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.handle(
                success = { collectedItem ->
                    if (collectedItem != null) {
                        if (collectedItem.achievedAwardId.isNullOrEmpty().not()) {
                            openAwardDetails(collectedItem)
                        } else if (collectedItem.achievedBadgeId.isNullOrEmpty().not()) {
                            openBadgeDetails(collectedItem)
                        }
                    }
                },
                failure = { error, _ ->
                    showErrorSnackBar(error)
                }
            )
        }

        // If locationDelegate has no view model, no location observer is registered. Otherwise
        // each unhandled location event is passed to collectGeofence.
        locationDelegate.viewModel?.location?.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                viewModel.collectGeofence(it)
            }
        }
    }

    /**
     * Runs on every Success, so each call rebuilds the rich content views and replaces the
     * check-in click listener using this state.
     */
    private fun bindUiState(state: AdventureMapActionDetailState) {
        val binding = binding ?: return
        binding.tvTitle.text = state.title
        binding.tvShortDescription.text = state.shortDescription

        binding.rvImages.isVisible = state.images.isNotEmpty()
        adapter.submitList(state.images)

        binding.llRichContent.removeAllViews()
        // Dispatchers.Main.immediate starts the rendering at once when already on the main thread;
        // views are appended as createAndProcessViews hands them to the block.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            contentViewItemRenderer.createAndProcessViews(
                fragment = this@AdventureMapActionDetailFragment,
                items = state.contentViewItems,
                supportsFiltering = false
            ) {
                for (view in it) {
                    binding.llRichContent.addView(view)
                }
            }
        }

        // Not collectable hides both views. Collectable and not yet collected shows the button,
        // and collectable and collected shows the done container.
        binding.btnCheckIn.isVisible = state.collected.not() && state.collectable
        binding.clCheckInDoneContainer.isVisible = state.collected && state.collectable
        // Action types other than GEOFENCE and QR_CODE_SCAN make the button do nothing.
        binding.btnCheckIn.setOnClickListener {
            if (state.type == GamificationAction.Type.GEOFENCE) {
                locationDelegate.startLocationFlow(showRationale = false)
            } else if (state.type == GamificationAction.Type.QR_CODE_SCAN) {
                startQrCodeScanning()
            }
        }
    }

    override fun onDestroyView() {
        // Detach the lazily kept images adapter from the destroyed RecyclerView before dropping
        // the binding.
        binding?.rvImages?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Gives LocationDelegate this fragment through the handler interface.
     */
    override val fragment: Fragment
        get() = this

    /**
     * Shows the spinner, then asks the delegate for the current location.
     */
    override fun locationReceivingGranted() {
        binding?.srfLoading?.isRefreshing = true
        locationDelegate.getCurrentLocation()
    }

    /**
     * Stops the spinner and shows the exception as a snackbar.
     */
    override fun locationReceivingError(ex: Exception) {
        binding?.srfLoading?.isRefreshing = false
        showErrorSnackBar(ex)
    }

    /**
     * If the camera permission is already granted, the scanner opens. Otherwise the first call
     * shows the rationale dialog. The retry from its positive answer passes showRationale false
     * and asks the system for the permission, whose grant then opens the scanner.
     */
    private fun startQrCodeScanning(showRationale: Boolean = true) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            qrCodeScanningRequest.launch(null)
        } else if (showRationale) {
            ConfirmDialog.newInstance(
                requestKey = CAMERA_RATIONALE_REQUEST_KEY,
                title = getString(ResourcesR.string.cameraPermission),
                message = getString(ResourcesR.string.collectBadgeNoCameraAccess)
            ).show(parentFragmentManager, ConfirmDialog::class.java.name)
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Returns early when the view is gone. The award screen opens in ContainerActivity on the
     * gamification graph with a null awardId, the step id and the whole collected model.
     */
    private fun openAwardDetails(collectedItem: CollectedItemsUiModel) {
        val context = binding?.root?.context ?: return
        if (!collectedItem.achievedAwardId.isNullOrBlank()) {
            ContainerActivity.startActivity(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_version_2,
                startDestinationId = R.id.fragment_award_detail,
                bundle = AwardDetailFragmentArgs(
                    awardData = AwardData(awardId = null, stepId = collectedItem.stepId, collectedItemsUiModel = collectedItem)
                ).toBundle()
            )
        }
    }

    /**
     * Follows the same pattern as openAwardDetails but passes the badge id and step id; a null or
     * blank badge id opens nothing.
     */
    private fun openBadgeDetails(collectedItems: CollectedItemsUiModel) {
        val context = binding?.root?.context ?: return
        if (!collectedItems.achievedBadgeId.isNullOrBlank()) {
            ContainerActivity.startActivity(
                context = context,
                navigationGraphId = R.navigation.navigation_gamification_version_2,
                startDestinationId = R.id.fragment_badge_detail,
                bundle = BadgeDetailFragmentArgs(badgeData = BadgeData(collectedItems.achievedBadgeId, collectedItems.stepId)).toBundle()
            )
        }
    }
}
