/*
 * Lets the user add a physical product to the wallet: a parking ticket, found by scanning a QR
 * code, or a guest card, opened through a route. A scanned code goes to
 * ParkingViewModel.fetchLocations. The resulting event either reports that nothing was found, adds
 * the ticket at once for a single location, or opens a single-choice dialog whose answer comes
 * back as a child fragment result under PARKING_LOCATION_REQUEST_KEY. A successful add opens
 * WalletDetailActivity for the returned order. The environment's configuration decides which cards
 * are shown and whether one action starts by itself.
 */
package com.meltero.ada.destinationwalletui.screens.physicalproduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationwalletui.databinding.FragmentPhysicalProductBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.screens.WalletDetailActivity
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialog
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceDialogConfig
import com.meltero.ada.destinationwidgetsui.singlechoice.SingleChoiceOptionUiModel

/**
 * The dialog config in showParkingLocations and the listener in onCreate share this key, so both
 * must use the same value or the selection is never received.
 */
private const val PARKING_LOCATION_REQUEST_KEY = "PARKING_LOCATION_REQUEST_KEY"

internal class PhysicalProductFragment : Fragment() {

    private val environment = DestinationWalletEnvironment.current
    private val parkingViewModel by viewModels<ParkingViewModel> { ParkingViewModel.Factory(environment) }

    private var binding: FragmentPhysicalProductBinding? = null

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the activity result API requires. A null result, such as a cancelled scan, does
     * nothing.
     */
    private val parkingQrCodeScanningRequest =
        registerForActivityResult(environment.barcodeScannerActivityResultContract) { qrCode ->
            if (qrCode != null) {
                parkingViewModel.fetchLocations(qrCode)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener sits on childFragmentManager because the dialog is shown there. Registering
        // it in onCreate keeps it in place across view recreation. If the result has no selected
        // id, the callback returns without doing anything.
        childFragmentManager.setFragmentResultListener(PARKING_LOCATION_REQUEST_KEY, this) { _, result ->
            val selectedLocationId = SingleChoiceDialog.selectedId(result) ?: return@setFragmentResultListener
            // The view model still holds the ticket id from the earlier fetch; the check throws if
            // it is absent.
            val ticketId = checkNotNull(parkingViewModel.ticketId.value) { "Ticket id must be present" }
            parkingViewModel.addParkingTicket(
                ticketId = ticketId,
                locationId = selectedLocationId
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPhysicalProductBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view tree; every later access goes
        // through binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupObservers()
        parkingViewModel.setupErrorMapping()
        checkProductListState()
    }

    private fun setupViews() = binding?.run {
        cvParking.setOnClickListener {
            handleParkingSelection()
        }

        cvGuestcard.setOnClickListener {
            navigateToAddGuestCard()
        }
    }

    private fun setupObservers() {
        parkingViewModel.event.observe(viewLifecycleOwner) {
            // A null event, or a null from getContentIfNotHandled, ends the callback without
            // action.
            when (val event = it?.getContentIfNotHandled() ?: return@observe) {
                is ParkingViewModel.Event.OnAddParkingTicket -> {
                    val intent = WalletDetailActivity.create(
                        context = requireContext(),
                        orderId = event.orderId,
                        orderItemId = event.orderItemId
                    )
                    startActivity(intent)
                }
                is ParkingViewModel.Event.OnFetchParkingLocations -> {
                    val parkingLocations = event.locations
                    val ticketId = event.ticketId

                    // Zero locations shows the nothing-found message, one location adds the ticket
                    // with its id without asking, and two or more open the chooser.
                    when (parkingLocations.size) {
                        0 -> {
                            showErrorSnackBar(getString(R.string.Nothing_Found))
                        }
                        1 -> parkingViewModel.addParkingTicket(
                            ticketId = ticketId,
                            locationId = parkingLocations
                                .first()
                                .id
                        )
                        else -> showParkingLocations(parkingLocations)
                    }
                }
                is ParkingViewModel.Event.Error,
                is ParkingViewModel.Event.ApiError -> {
                    // The message text comes from the view model's error mapping, resolved with
                    // this fragment's resources.
                    showErrorSnackBar(parkingViewModel.handleErrorEvent(event, resources))
                }
            }
        }

        parkingViewModel.state.observe(viewLifecycleOwner) {
            binding?.run {
                pbLoading.isVisible = it.loading
                // The parking card is not clickable while a request is loading, so a second scan
                // cannot start until the state clears.
                cvParking.isClickable = it.loading.not()
            }
        }
    }

    private fun checkProductListState() {
        // If no productList is configured, neither card is shown and nothing starts.
        val productList = DestinationWalletEnvironment.current.configuration
            .features
            .physicalProduct.productList
            ?: return

        if (productList.parking) {
            binding?.cvParking?.isVisible = true

            // With isSingle, the scanner opens straight away instead of waiting for a tap. If
            // parking and guestCards are both enabled with isSingle, both actions start.
            if (productList.isSingle) {
                handleParkingSelection()
            }
        }

        if (productList.guestCards) {
            binding?.cvGuestcard?.isVisible = true

            if (productList.isSingle) {
                navigateToAddGuestCard()
            }
        }
    }

    private fun handleParkingSelection() {
        // The contract is launched with null input; the scanned code arrives in the callback of
        // parkingQrCodeScanningRequest.
        parkingQrCodeScanningRequest.launch(null)
    }

    private fun showParkingLocations(parkingLocations: List<ParkingLocation>) {
        // Each location becomes an option whose id is the location id, so the id the dialog
        // returns can go straight to addParkingTicket.
        val optionsData = parkingLocations.map { tier ->
            SingleChoiceOptionUiModel(
                id = tier.id,
                title = tier.name
            )
        }

        val singleChoiceDialogConfig = SingleChoiceDialogConfig(
            requestKey = PARKING_LOCATION_REQUEST_KEY,
            options = optionsData,
            title = getString(R.string.Parking_Location),
            confirmText = getString(R.string.Confirm_Selection)
        )
        val singleChoiceDialog = SingleChoiceDialog.create(config = singleChoiceDialogConfig)
        // Shown on childFragmentManager so its result reaches the listener registered in onCreate.
        singleChoiceDialog.show(childFragmentManager, SingleChoiceDialog::class.java.name)
    }

    private fun navigateToAddGuestCard() {
        DestinationRoute.addGuestCard(
            userRepository = environment.userWithBelberoRepository

        ).let { route ->
            DestinationWalletEnvironment.current.router.navigate(
                context = requireContext(),
                route = route
            )
        }

        // After starting navigation, this dispatches a back press, which leaves this screen
        // through the activity's normal back handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
