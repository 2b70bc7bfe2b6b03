/*
 * Hosts the ticket ordering screen. It reads a ticket configuration URI and an optional tracking
 * content id from its arguments, gets a configuration-specific BaseOrderViewModel from a
 * fragment-scoped OrdersViewModel, and renders that model's state in a TicketLayout backed by a
 * pager adapter. Layout actions such as buy, update, add, delete, sign up, warnings and images are
 * forwarded to the view model, and their results go to the navigator for checkout, login, errors
 * or image viewing. Two result launchers registered in onCreate bring back chosen travellers and
 * transport routes and feed them into the view model. The fragment is the view model's delegate
 * from onViewCreated until onDestroyView.
 */
package com.meltero.ada.destinationticketui.order

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TransportTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.FragmentTicketOrderBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.restaurant.RestaurantOrderViewModel
import com.meltero.ada.destinationticketui.simpleProduct.SimpleProductOrderViewModel
import com.meltero.ada.destinationticketui.tableReservation.RestaurantReservationSummaryActivity
import com.meltero.ada.destinationticketui.ticket.TicketFragment
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.ticket.view.TicketViewPagerAdapter
import com.meltero.ada.destinationticketui.transportRoutePicker.TransportRoutePickerActivity
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.URI
import java.util.UUID
import timber.log.Timber

class TicketOrderFragment :
    Fragment(),
    TicketLayout.TicketLayoutActionListener,
    TicketOrderDelegate {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every use goes through safe calls and
     * becomes a no-op while no view exists.
     */
    private var binding: FragmentTicketOrderBinding? = null

    private val navigator by lazy {
        DestinationTicketUiEnvironment.current.navigator
    }

    /**
     * Throws IllegalArgumentException when the arguments are null or hold no URI under
     * ARG_TICKET_URI, so the fragment must be built through create().
     */
    private val ticketConfigurationUrl: URI by lazy {
        arguments.let {
            if (it != null) {
                val uri = it.getTicketConfigurationUrl(ARG_TICKET_URI)
                if (uri != null) {
                    return@lazy uri
                }
            }
            throw IllegalArgumentException("Arguments completely missing")
        }
    }

    /**
     * Null when there are no arguments or the key is absent; API 33+ uses the typed getParcelable,
     * older versions cast and yield null on a type mismatch.
     */
    private val trackingContentId: ContentIdentifier? by lazy {
        val arguments = arguments ?: return@lazy null

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARG_TRACKING_CONTENT_ID, ContentIdentifier::class.java)
        } else {
            arguments.getParcelable<Parcelable>(ARG_TRACKING_CONTENT_ID) as? ContentIdentifier
        }
    }

    /**
     * The first access also forces ticketConfigurationUrl, so it fails the same way when arguments
     * are missing; configSpecificViewModel picks the concrete order model for that URI.
     */
    internal val viewModel: BaseOrderViewModel by lazy {
        val environment = DestinationTicketUiEnvironment.current

        val ticketsViewModel = ViewModelProvider(this, ViewModelFactory(environment)).get<OrdersViewModel>()
        ticketsViewModel.configSpecificViewModel(ticketConfigurationUrl, this, trackingContentId = trackingContentId)
    }

    /**
     * Lazy so it is created only once, on first use in onViewCreated, and reused if the view is
     * recreated.
     */
    private val adapter by lazy {
        TicketViewPagerAdapter(this, ticketConfigurationUrl, null, false)
    }

    /**
     * Also handed to the view model through travellerReceiver(); it is null until onCreate runs.
     */
    private var travellerReceiver: ActivityResultLauncher<Intent>? = null

    private var routesReceiver: ActivityResultLauncher<Intent>? = null

    /**
     * Both launchers are registered here because the Activity Result API rejects registration once
     * the fragment has passed the created state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        travellerReceiver =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }
                result.data?.let { intent ->
                    val resultTravellers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // takeIf turns an empty selection into null, so no ticket is added.
                        intent.getParcelableArrayListExtra("EXTRA_SELECTED_TRAVELLERS", ResultTraveller::class.java)
                    } else {
                        intent.getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
                    }?.takeIf { it.isNotEmpty() }

                    resultTravellers?.let { travellers ->
                        travellers.forEach {
                            // Each returned traveller becomes one ticket; unlike onAddClick, the
                            // returned result is not observed, so the layout does not scroll.
                            viewModel.addTicket(it, null)
                        }
                    }
                }
            }

        routesReceiver =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode != Activity.RESULT_OK) {
                    return@registerForActivityResult
                }

                // A route change needs three extras from the same intent: route identifier, ticket
                // UUID and property id. If any one is missing or of the wrong type, nothing
                // changes.
                result.data?.let { routeData ->
                    val routeIdentifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        routeData.getParcelableExtra("ARG_ROUTES_ID", TransportRouteIdentifier::class.java)
                    } else {
                        routeData.getParcelableExtra<Parcelable>("ARG_ROUTES_ID") as? TransportRouteIdentifier
                    }
                    routeIdentifier?.let { selectedIdentifier ->
                        result.data?.let { ticketData ->
                            val ticketUuid = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                ticketData.getSerializableExtra("ARG_TICKET_ID", UUID::class.java)
                            } else {
                                ticketData.getSerializableExtra("ARG_TICKET_ID") as? UUID
                            }
                            ticketUuid?.let { ticketId ->
                                result.data?.getStringExtra("ARG_TICKET_PROPERTY_ID")?.let { propertyId ->
                                    viewModel.changeTicketValue(selectedIdentifier, propertyId, ticketId)
                                }
                            }
                        }
                    }
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            com.meltero.ada.destinationticketui.R.layout.fragment_ticket_order,
            container,
            false
        )

        // Lets binding expressions observe LiveData for as long as the fragment is alive.
        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener and delegate are attached before state is observed, so callbacks triggered
        // by the first emission already reach this fragment.
        binding?.ticketLayout?.listener = this

        viewModel.delegate = this

        binding?.ticketLayout?.updateAdapter(adapter)

        // Each emission is pushed to the layout together with the loading flag and whether this is
        // a simple-product order.
        viewModel.state.observe(viewLifecycleOwner) {
            binding?.ticketLayout?.updateState(
                state = it,
                isInitialLoading = viewModel.initialLoading,
                isSimpleProductOrderViewModel = viewModel is SimpleProductOrderViewModel
            )
        }
        // One-time seed with the state present right now; if the state is still null the adapter
        // starts empty.
        adapter.updateTickets(viewModel.state.value?.ticketItems ?: emptyList())

        // The key includes the URI's string form, so a child posting to
        // "REQUEST_KEY_ADD_TICKET_ACTION" followed by this URI reaches only the fragment for that
        // configuration.
        val listenerAddTicketKey = "REQUEST_KEY_ADD_TICKET_ACTION" + ticketConfigurationUrl
        childFragmentManager.setFragmentResultListener(listenerAddTicketKey, this) { _, _ ->
            onAddClick()
        }
        // This key is fixed, so any child result posted under it triggers login.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SIGN_UP_ACTION", this) { _, _ ->
            onSignUpClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The order is cleared along with the view, so tickets do not survive view recreation.
        viewModel.clearOrder()
        viewModel.delegate = null
        binding = null
    }

    override fun onValidateTicketInputProperty() {
        viewModel.displayTicketPropertyError()
    }

    /**
     * Observed with the view lifecycle, so a result arriving after the view is gone is dropped.
     */
    override fun onBuyButtonClick() {
        viewModel.addOrderToCart().observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = { data ->
                    if (viewModel is RestaurantOrderViewModel) {
                        activity?.let {
                            // Restaurant orders return a ReservationResponse, which is passed to
                            // the summary screen.
                            val response = data as ReservationResponse
                            val intent = RestaurantReservationSummaryActivity.create(it, response)
                            // The host activity is finished before the summary starts, so Back
                            // from the summary does not return to this order.
                            it.finish()
                            it.startActivity(intent)
                        }
                    } else {
                        activity?.let {
                            // Other order types open checkout with the current product id, which
                            // may be null if state is unset.
                            navigator.showCheckout(it, productId = viewModel.state.value?.productId)
                        }
                    }
                },
                failure = { throwable, _ ->
                    Timber.e(throwable, "onBuyButtonClick")
                    activity?.let {
                        navigator.showError(it, throwable)
                    }
                }
            )
        }
    }

    override fun onUpdateButtonClick() {
        viewModel.updateOrder().observe(viewLifecycleOwner) { resource ->
            resource.handle(
                success = {
                    activity?.finish()
                },
                failure = { throwable, _ ->
                    Timber.e(throwable, "onUpdateButtonClick")
                    activity?.let {
                        navigator.showError(it, throwable)
                    }
                }
            )
        }
    }

    override fun onAddClick() {
        // Three outcomes: no state means log and stop, an anonymous user is sent to login,
        // otherwise tickets are added through the traveller picker or directly.
        val currentState = viewModel.state.value

        if (currentState == null) {
            Timber.w("state was null")
            return
        }

        if (!currentState.isAuthenticated) {
            onSignUpClick()
            return
        }

        if (viewModel.shouldAskForTravellerWhenAdding) {
            // Only OrderViewModel contributes extra fields; union with the defaults removes
            // duplicates.
            val fields = (viewModel as? OrderViewModel)?.requiredTravellerFields() ?: emptyList<PersonViewModel.Field>()

            val intent = TravellersActivityConfiguration(
                title = requireContext().getString(R.string.Ticket_Holder),
                selectedUser = null,
                requiredFields = fields.union(PersonViewModel.defaultRequiredFields).toList(),
                mode = TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION,
                showRequiredFields = true,
                personalizationScope = null
            ).let {
                TravellersActivity.create(requireContext(), it)
            }
            // Results arrive in the travellerReceiver callback registered in onCreate.
            travellerReceiver?.launch(intent)
        } else {
            // Direct add without a traveller; once the resource carries data, the layout scrolls
            // to that value.
            viewModel.addTicket(null, null).observe(viewLifecycleOwner) { resource ->
                resource.data?.let {
                    binding?.ticketLayout?.scrollToTicket(it)
                }
            }
        }
    }

    override fun onDeleteClick(page: Int) {
        // Deletion happens only after the user confirms.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.Are_your_sure_you_want_to_delete_the_ticket_)
            .setPositiveButton(R.string.Confirm_deletion) { _, _ ->
                deleteTicket(page)
            }
            .setNegativeButton(R.string.Cancel) { _, _ ->
            }
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dangerFill))
    }

    /**
     * After deleting page 2 the layout scrolls to page 1; deleting page 0 causes no scroll.
     */
    private fun deleteTicket(page: Int) {
        viewModel.deleteTicket(page)
        if (page > 0) {
            binding?.ticketLayout?.scrollToTicket(page - 1)
        }
    }

    override fun onSignUpClick() {
        activity?.let {
            navigator.showLogin(it)
        }
    }

    override fun onWarningActionClicked(warning: Warning) {
        // Warning actions are left entirely to the view model.
        viewModel.didTapContingentAction(warning)
    }

    override fun onImageClicked(images: List<String>, index: Int) {
        activity?.let {
            navigator.showImageViewer(it, images, index)
        }
    }

    override fun didFail(error: TicketOrderError) {
        // Errors reported by the view model through the delegate are logged, then shown if an
        // activity is attached.
        Timber.e(error)
        activity?.let {
            navigator.showError(it, error)
        }
    }

    override fun performAction(action: TicketAction) {
        // The route picker opens only for mountain-railway tickets whose data yields a route
        // identifier; every other case only logs a warning.
        if (action is TicketAction.OpenRoutesPicker) {
            if (action.ticket is MountainRailwayTicketConfiguration) {
                // init returns null when the ticket lacks route data, and that falls through to
                // the warning.
                val identifier = TransportRepository.RouteIdentifier.init(action.ticket as TransportTicketConfiguration)

                identifier?.let {
                    val intent = TransportRoutePickerActivity.create(
                        requireContext(),
                        identifier,
                        action.ticket.id,
                        action.propertyId,
                        action.ticket.initialConfiguration
                    )
                    routesReceiver?.launch(intent)
                    // Returning here skips the warning below.
                    return
                }
            }
            Timber.w("Not enough data entered for routes call")
        } else if (action is TicketAction.OpenMediumPicker) {
            // A non-locker ticket, or no child TicketFragment with the same id, ends the action
            // silently.
            val ticket = (action.ticket as? LockerTicketConfiguration) ?: return
            val fragment = childFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull {
                it.ticketID == ticket.id
            } ?: return

            // The current medium id is passed along and is null when none is chosen yet.
            fragment.requestMedium(ticket.id, action.propertyId, ticket.medium?.id)
        }
    }

    /**
     * Gives the view model the launcher so it can start the traveller picker itself.
     */
    override fun travellerReceiver() = travellerReceiver

    companion object {

        const val TAG = "TicketOrderFragmentTag"
        private const val ARG_TICKET_URI = "ticket_uri"
        private const val ARG_TRACKING_CONTENT_ID = "trackingContentId"

        /**
         * Builds the arguments read by the lazy properties; the tracking id is left out when null,
         * so trackingContentId reads back null.
         */
        fun create(uri: URI, trackingContentIdentifier: ContentIdentifier?) = TicketOrderFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_TICKET_URI, uri)
                trackingContentIdentifier?.let {
                    putParcelable(ARG_TRACKING_CONTENT_ID, it)
                }
            }
        }
    }
}
