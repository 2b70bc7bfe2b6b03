/*
 * Shows the wallet list and switches its layouts (shimmer placeholder, content, empty, error, not
 * signed up) from the WalletViewModel state. It also runs a parking-ticket flow. A parking choice
 * in the shared menu view model launches the barcode scanner, and the scanned ticket id is used to
 * fetch locations. With one location the ticket is added at once; with several, a single-choice
 * dialog is shown and its result comes back through a child fragment result listener. A successful
 * add opens WalletDetailActivity for the new order item. The view binding exists only between
 * onCreateView and onDestroyView, so helpers that use it return early when it is null.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationshopkit.guestcard.model.cardType
import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.meltero.ada.destinationwalletui.databinding.FragmentWalletBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.mobileflow.MobileFlowActivationDelegate
import com.meltero.ada.destinationwalletui.screens.WalletDetailActivity
import com.meltero.ada.destinationwalletui.screens.physicalproduct.ParkingViewModel
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialog
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialogConfig
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceOptionUiModel
import java.lang.ref.WeakReference

/**
 * The same key configures the location dialog in showParkingLocations and the result listener
 * registered in onCreate, so both must use this constant.
 */
private const val PARKING_LOCATION_REQUEST_KEY = "PARKING_LOCATION_REQUEST_KEY"

class WalletFragment :
    Fragment(),
    WalletAdapter.Callback,
    MobileFlowActivationDelegate.DependencyProvider {

  internal val environment = DestinationWalletEnvironment.current

  /**
   * Set in onCreateView and nulled in onDestroyView, so it is null whenever the fragment has no
   * view.
   */
  private var binding: FragmentWalletBinding? = null

  private val navArgs: WalletFragmentArgs by navArgs()

  /**
   * The factory receives the optional walletFilter from the navigation arguments, so the same
   * fragment can show a filtered wallet.
   */
  private val viewModel: WalletViewModel by viewModels {
    WalletViewModel.createFactory(
        environment,
        navArgs.walletFilter,
        resources,
    )
  }
  private val parkingViewModel: ParkingViewModel by viewModels {
    ParkingViewModel.Factory(
        environment,
    )
  }

  /**
   * Scoped to the activity, so menu selections made outside this fragment reach it through this
   * shared instance.
   */
  private val walletMenuViewModel: WalletMenuViewModel by activityViewModels()

  /**
   * Created once per fragment and kept across view recreation; onDestroyView detaches it from the
   * RecyclerView.
   */
  internal val adapter = WalletAdapter(WeakReference(this))

  // The scanned code is the ticket id used to look up parking locations
  private val parkingQrCodeScanningRequest: ActivityResultLauncher<Unit?> =
      registerForActivityResult(environment.barcodeScannerActivityResultContract) {
        // A null scan result triggers no location lookup.
        if (it != null) {
          parkingViewModel.fetchLocations(ticketId = it)
        }
      }

  /**
   * Built with this fragment as its DependencyProvider, which supplies the fragment property
   * below; its callback is handed to the adapter in setupRecyclerView.
   */
  private val mobileFlowActivationDelegate = MobileFlowActivationDelegate(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registered in onCreate, not with the view, so a dialog result delivered after view
    // recreation is still received; the dialog is shown on childFragmentManager to match.
    childFragmentManager
        .setFragmentResultListener(PARKING_LOCATION_REQUEST_KEY, this) { _, result ->
          val locationId = SingleChoiceDialog.selectedId(result)
          if (locationId != null) {
            // Uses the ticket id held by parkingViewModel; if it is null, error throws
            // IllegalStateException.
            val ticketId =
                parkingViewModel.ticketId.value ?: error("Ticket id must be present")
            parkingViewModel.addParkingTicket(ticketId, locationId)
          }
        }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View? {
    binding = FragmentWalletBinding.inflate(inflater, container, false)
    return binding?.root
  }

  /**
   * The list and observers are set up before the first load so the first state emission finds the
   * views ready; parking observers follow.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupRecyclerView()
    setupObservers()
    viewModel.loadDataFromServerAndRefresh()
    setupParkingObservers()
    parkingViewModel.setupErrorMapping()

    lifecycle.registerScreenAnalyticsTrackerWithStaticData(
        screenClassName = requireActivity().getClassName(),
        pageEventData = ScreenAnalyticsTracker.PageEventData(getString(R.string.Wallet)),
    )
  }

  override fun onDestroyView() {
    // Detaching the adapter before the view is destroyed stops the RecyclerView from staying
    // linked to the adapter, which outlives the view.
    binding?.recyclerView?.adapter = null
    super.onDestroyView()
    binding = null
  }

  private fun setupRecyclerView() {
    val binding = binding ?: return
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    adapter.onMobileFlowActivated = mobileFlowActivationDelegate.onMobileFlowActivated
    binding.recyclerView.adapter = adapter
    binding.recyclerView.addItemDecoration(WalletItemDecoration())
    // Pull-to-refresh triggers the same load as the first display and the retry button.
    binding.swipeToRefreshContainer.setOnRefreshListener { viewModel.loadDataFromServerAndRefresh() }
  }

  private fun setupObservers() {
    val binding = binding ?: return
    val viewAvatars = binding.viewAvatars
    val buttonEnterTicket = binding.buttonEnterTicket
    viewModel.state.observe(viewLifecycleOwner) { state ->
      val stateLayoutNotSignedIn = binding.layoutNotSignedUp
      val layoutContainer = binding.layoutContainer
      val layoutEmpty = binding.layoutEmpty
      val layoutError = binding.layoutError
      val layoutContainerShimmer = binding.layoutContainerShimmer

      // Cleared on every state so the pull-to-refresh spinner never stays on, whichever state
      // arrives.
      binding.swipeToRefreshContainer.isRefreshing = false

      when (state) {
        is WalletViewModel.State.Initial -> {
          stateLayoutNotSignedIn.root.isVisible = false
          layoutContainer.isVisible = false
          layoutEmpty.isVisible = false
          layoutError.isVisible = false
          layoutContainerShimmer.showShimmer(true)
          layoutContainerShimmer.isVisible = true
          binding.layoutContainerPlaceholder.isVisible = true
        }
        is WalletViewModel.State.NotSignedUp -> {
          stateLayoutNotSignedIn.root.isVisible = true
          layoutContainer.isVisible = false
          layoutEmpty.isVisible = false
          layoutError.isVisible = false
          layoutContainerShimmer.isVisible = false
        }
        is WalletViewModel.State.Content -> {
          stateLayoutNotSignedIn.root.isVisible = false
          // While state.finishSyncing is false, the shimmer stays visible over any items. Once it
          // is true, the shimmer and placeholder are hidden, and an empty walletItems list shows
          // the empty layout instead of the list.
          layoutContainerShimmer.isVisible = true
          layoutContainerShimmer.showShimmer(true)
          if (state.finishSyncing) {
            binding.swipeToRefreshContainer.isRefreshing = false
            layoutContainerShimmer.hideShimmer()
            binding.layoutContainerPlaceholder.isVisible = false
            layoutContainer.isVisible = state.walletItems.isNotEmpty()
            layoutEmpty.isVisible = state.walletItems.isEmpty()
            layoutContainerShimmer.isVisible = false
          }

          // The parking feature flag drives the empty title, the subtitle text and the
          // enter-ticket button together.
          val showBuyTicketButton =
              environment.configuration.features.parking

          binding.textViewEmptyTitle.isVisible = showBuyTicketButton
          binding.textViewEmptySubtitle.text =
              getString(
                  if (showBuyTicketButton) R.string.You_haven_t_bought_any_tickets_yet
                  else R.string.You_have_no_tickets_or_guest_cards,
              )
          buttonEnterTicket.isVisible = showBuyTicketButton

          layoutError.isVisible = false

          viewAvatars.items = state.avatarItems
          viewAvatars.isVisible = state.avatarItems.isNotEmpty()
          // The selected avatar, if any, is passed to onItemSelect so the avatar strip reflects
          // the state's selection.
          state.avatarItems.find { it.isSelected }?.also {
            viewAvatars.onItemSelect(it)
          }
          // Items are pushed to the adapter even while syncing, so the list is already filled when
          // the shimmer is hidden.
          adapter.update(state.walletItems)
        }
        is WalletViewModel.State.Error -> {
          stateLayoutNotSignedIn.root.isVisible = false
          layoutContainer.isVisible = false
          layoutEmpty.isVisible = false
          layoutContainerShimmer.isVisible = false
          layoutError.isVisible = true
        }
      }
    }

    viewAvatars.onClickItem { viewModel.onClick(it) }
    binding.buttonRetry.setOnClickListener { viewModel.loadDataFromServerAndRefresh() }
    binding.layoutNotSignedUp.ctaSignup.onActionClick = {
      activity?.let {
        environment.router.navigate(it, DestinationRoute.login())
      }
    }
    buttonEnterTicket.setOnClickListener {
      findNavController().navigate(WalletFragmentDirections.actionPhysicalProduct())
    }
    walletMenuViewModel.guestCardSelectedEvent.observe(viewLifecycleOwner) { event ->
      if (event.getContentIfNotHandled() != null) {
        navigateToAddGuestCard()
      }
    }

    walletMenuViewModel.parkingSelectedEvent.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandled()?.apply {
        handleParkingSelection()
      }
    }
  }

  private fun setupParkingObservers() {
    parkingViewModel.event.observe(viewLifecycleOwner) { event ->
      event?.getContentIfNotHandled()?.apply {
        // Location results pick the next step by count: 0 shows a Nothing Found snackbar, 1 adds
        // the ticket with that single location's id, and 2 or more open the choice dialog.
        when (this) {
          is ParkingViewModel.Event.OnAddParkingTicket -> startActivity(
              WalletDetailActivity.create(
                  context = requireContext(),
                  orderId = orderId,
                  orderItemId = orderItemId,
              ),
          )

          is ParkingViewModel.Event.OnFetchParkingLocations -> {
            when (locations.size) {
              0 -> showErrorSnackBar(getString(R.string.Nothing_Found))
              1 -> parkingViewModel.addParkingTicket(ticketId, locations.first().id)
              else -> showParkingLocations(locations)
            }
          }

          is ParkingViewModel.Event.Error, is ParkingViewModel.Event.ApiError -> showErrorSnackBar(
              parkingViewModel.handleErrorEvent(
                  this,
                  resources,
              ),
          )

          else -> {}
        }
      }
    }
  }

  /**
   * Opens the detail route with the item's id, details and name for the tapped order item.
   */
  override fun onClickOrderItem(orderId: String, orderItem: OrderItem) {
    val route = DestinationRoute.walletDetail(
        orderId = orderId,
        orderItemId = orderItem.orderItemId,
        ticketDetails = orderItem.details,
        ticketName = orderItem.name,
    )
    environment.router.navigate(requireContext(), route)
  }

  /**
   * screenTitle is null when the guest card has no cardType; nothing is navigated if the fragment
   * has no activity.
   */
  override fun onClickGuestcard(guestcard: Guestcard) {
    activity?.let { currentActivity ->
      val screenTitle =
          guestcard.cardType?.let {
            context?.getString(it.titleResource)
          }
      val route = DestinationRoute.guestcardById(
          environment.userWithBelberoRepository,
          guestcard.id,
          screenTitle,
      )
      environment.router.navigate(currentActivity, route)
    }
  }

  /**
   * Supplies this fragment to MobileFlowActivationDelegate.
   */
  override val fragment: Fragment get() = this

  private fun handleParkingSelection() {
    // The contract's input is Unit?, so null is passed as the input value.
    parkingQrCodeScanningRequest.launch(null)
  }

  /**
   * Each location becomes an option keyed by its id, and that id comes back through the
   * PARKING_LOCATION_REQUEST_KEY listener in onCreate.
   */
  private fun showParkingLocations(parkingLocations: List<ParkingLocation>) {
    val dialogData =
        parkingLocations.map {
          SingleChoiceOptionUiModel(
              id = it.id,
              title = it.name,
          )
        }

    val dialogConfig =
        SingleChoiceDialogConfig(
            requestKey = PARKING_LOCATION_REQUEST_KEY,
            options = dialogData,
            title = getString(R.string.Parking_Location),
            confirmText = getString(R.string.Confirm_Selection),

        )

    SingleChoiceDialog.create(
        config = dialogConfig,
    ).show(childFragmentManager, SingleChoiceDialog::class.java.name)
  }

  private fun navigateToAddGuestCard() {
    val route = DestinationRoute.addGuestCard(environment.userWithBelberoRepository)
    environment.router.navigate(requireContext(), route)
  }
}
