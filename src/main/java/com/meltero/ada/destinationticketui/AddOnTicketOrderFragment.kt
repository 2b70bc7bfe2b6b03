/*
 * Shows a full-screen bottom sheet where the user configures one add-on ticket and hands the
 * result back through a callback. The companion's create() stores the add-on context, an optional
 * starting configuration and the callback in fields, and puts the ticket configuration URI into
 * the arguments. The lazy properties turn that URI into an order view model, an order
 * configuration and a pager adapter. The view model drives the TicketLayout through its observed
 * state. Traveller and route pickers report back through activity-result launchers registered in
 * onCreate, and on buy the order's first ticket goes to the callback before the dialog closes.
 */
package com.meltero.ada.destinationticketui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationshopkit.tickets.AddonCapable
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.TicketAddon
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.OrderConfiguration
import com.meltero.ada.destinationticketui.order.OrderConfigurationFactory
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.order.Warning
import com.meltero.ada.destinationticketui.simpleProduct.SimpleProductOrderViewModel
import com.meltero.ada.destinationticketui.ticket.TicketFragment
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.ticket.view.TicketViewPagerAdapter
import com.meltero.ada.destinationticketui.transportRoutePicker.TransportRoutePickerActivity
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import timber.log.Timber
import java.net.URI
import java.util.UUID

class AddOnTicketOrderFragment :
    FullScreenBottomSheetDialog(),
    TicketLayout.TicketLayoutActionListener,
    TicketOrderDelegate {

    /**
     * Read from the arguments written by create(); if the bundle is absent or the extension yields
     * null, the first access throws IllegalArgumentException, and so does every lazy property
     * below that needs this URI.
     */
    private val ticketConfigurationUrl: URI by lazy {
        arguments?.getTicketConfigurationUrl(
            ARG_TICKET_URI
        ) ?: throw IllegalArgumentException("Arguments completely missing")
    }
    /**
     * Gets the OrdersViewModel scoped to this fragment, then asks it for a view model suited to
     * this configuration URI in add-on mode, with this fragment as delegate; setUpViewModel later
     * checks whether the result is a SimpleProductOrderViewModel.
     */
    private val viewModel: BaseOrderViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DestinationTicketUiEnvironment.current)
        ).get(OrdersViewModel::class.java)
            .configSpecificViewModel(ticketConfiguration = ticketConfigurationUrl, delegate = this, isAddOn = true)
    }
    /**
     * Built from the URI alone; the factory's other two inputs are passed as null.
     */
    private val orderConfiguration: OrderConfiguration by lazy {
        OrderConfigurationFactory().create(ticketConfigurationUrl, null, null)
    }
    private val navigator: TicketNavigator by lazy { DestinationTicketUiEnvironment.current.navigator }

    /**
     * Assigned in onCreateView and used by onViewCreated and the state observer, so it must not be
     * read before the view exists.
     */
    private lateinit var ticketLayout: TicketLayout
    /**
     * These three are assigned only in create() and are not kept in the arguments, so a fragment
     * built any other way starts with them uninitialized; onBuyButtonClick checks addonCapable and
     * ticketAddon before use.
     */
    private lateinit var addonCapable: AddonCapable
    private lateinit var ticketAddon: TicketAddon
    private lateinit var onDismiss: (
        (AddonCapable, TicketConfiguration, TicketAddon) -> Unit
    )
    /**
     * Optional configuration to prefill the order, handed to initViewModel when the view is
     * created.
     */
    private var existingConfiguration: TicketConfiguration? = null

    /**
     * Pages the order's tickets; onViewCreated fills it from the view model's current ticket
     * items.
     */
    private val adapter: TicketViewPagerAdapter by lazy {
        TicketViewPagerAdapter(this, ticketConfigurationUrl, null, false)
    }

    /**
     * Created in onCreate and null before that; travellerReceiver() exposes the first to the order
     * delegate's caller.
     */
    private var travellerReceiver: ActivityResultLauncher<Intent>? = null
    private var routesReceiver: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Adds tickets only for RESULT_OK with a non-empty traveller list under
        // "EXTRA_SELECTED_TRAVELLERS"; each traveller becomes one addTicket call, so two returned
        // travellers add two tickets, and an empty or missing list adds none.
        travellerReceiver = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val ticketIds: List<ResultTraveller>? = result.data?.let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableArrayListExtra(
                        "EXTRA_SELECTED_TRAVELLERS",
                        ResultTraveller::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
                }
            }?.takeIf { ticketIds -> ticketIds.isNotEmpty() }

            ticketIds?.forEach { viewModel.addTicket(it, null) }
        }
        // Updates a ticket only when the route id, the ticket UUID and the property id are all
        // present in the result; if any one is missing, the order stays unchanged.
        routesReceiver = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val routesId: TransportRouteIdentifier? = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "ARG_ROUTES_ID",
                        TransportRouteIdentifier::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<Parcelable>("ARG_ROUTES_ID") as? TransportRouteIdentifier
                }
                )
            if (routesId != null) {
                val ticketId: UUID? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra("ARG_TICKET_ID", UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getSerializableExtra("ARG_TICKET_ID") as? UUID
                }
                if (ticketId != null) {
                    val propertyId: String? = result.data
                        ?.getStringExtra("ARG_TICKET_PROPERTY_ID")
                    if (propertyId != null) {
                        viewModel.changeTicketValue(routesId, propertyId, ticketId)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built in add-on mode, with 16 dp of top and 40 dp of bottom padding converted to pixels
        // for the current screen.
        val layout = TicketLayout(inflater.context, addonView = true)
        layout.setPadding(0, 16.getDpInPx(), 0, 40.getDpInPx())
        ticketLayout = layout
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listener and adapter are attached before setUpViewModel, so state delivered by the
        // observer reaches a fully wired layout; the adapter is then seeded from the current
        // state, or an empty list when there is none yet.
        ticketLayout.listener = this
        ticketLayout.updateAdapter(adapter)
        setUpViewModel(existingConfiguration)
        adapter.updateTickets(viewModel.state.value?.ticketItems ?: listOf())
        // The add-ticket key is suffixed with the configuration URI's string form, so results sent
        // for another configuration do not reach this listener.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_ADD_TICKET_ACTION" + ticketConfigurationUrl,
            this
        ) { _, _ -> onAddClick() }
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SIGN_UP_ACTION",
            this
        ) { _, _ -> onSignUpClick() }
    }

    /**
     * Clears the order and detaches the delegate together with the view, so later view-model
     * callbacks no longer reach this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.clearOrder()
        viewModel.delegate = null
    }

    /**
     * Called by the layout when property input needs validating; the view model then displays the
     * errors for ticket properties.
     */
    override fun onValidateTicketInputProperty() {
        viewModel.displayTicketPropertyError()
    }

    override fun onAddClick() {
        // Do nothing
    }

    override fun onDeleteClick(page: Int) {
        // Do nothing
    }

    override fun onUpdateButtonClick() {
        // Do nothing
    }

    override fun onBuyButtonClick() {
        // Only the first ticket of the order is handed back as the add-on. With no ticket, or when
        // this instance was not built by create(), the dialog closes without calling onDismiss.
        val ticket = viewModel.order.tickets.firstOrNull()
        if (ticket == null || !::addonCapable.isInitialized || !::ticketAddon.isInitialized) {
            dismiss()
            return
        } else {
            // The callback gets the same addonCapable and ticketAddon that were given to create(),
            // plus the ticket as configured in this dialog.
            onDismiss.invoke(
                addonCapable,
                ticket,
                ticketAddon
            )
            dismiss()
        }
    }

    /**
     * Login, errors and the image viewer all go through the navigator and are skipped while the
     * fragment has no activity.
     */
    override fun onSignUpClick() {
        activity?.let { navigator.showLogin(it) }
    }

    override fun onWarningActionClicked(warning: Warning) {
        // Warning actions are passed straight to the view model, which decides what the tapped
        // contingent action does.
        viewModel.didTapContingentAction(warning)
    }

    /**
     * The parameter shadows the field of the same name; onViewCreated passes that field in.
     * Observing with viewLifecycleOwner stops layout updates once the view is destroyed, and the
     * last flag tells the layout whether a simple-product view model is in use.
     */
    private fun setUpViewModel(existingConfiguration: TicketConfiguration?) {
        viewModel.delegate = this
        viewModel.initViewModel(
            ticketConfiguration = ticketConfigurationUrl,
            configuration = orderConfiguration,
            productDetailsFactory = DestinationTicketUiEnvironment.current.productDetailsFactory,
            existingConfiguration = existingConfiguration,
            isAddOn = true
        )
        viewModel.state.observe(viewLifecycleOwner) { state ->
            ticketLayout.updateState(
                state,
                viewModel.initialLoading,
                viewModel is SimpleProductOrderViewModel
            )
        }
    }

    /**
     * The error is always logged; it is shown to the user only while an activity is attached.
     */
    override fun didFail(error: TicketOrderError) {
        Timber.e(error)
        activity?.let { navigator.showError(it, error) }
    }

    /**
     * The routes picker opens only for a MountainRailwayTicketConfiguration whose
     * RouteIdentifier.init returns non-null; otherwise a warning is logged. Its result comes back
     * through the routesReceiver callback in onCreate.
     */
    override fun performAction(action: TicketAction) {
        when (action) {
            is TicketAction.OpenRoutesPicker -> {
                val routeIdentifier = (action.ticket as? MountainRailwayTicketConfiguration)?.let {
                    TransportRepository.RouteIdentifier.init(it)
                }
                if (routeIdentifier != null) {
                    val intent = TransportRoutePickerActivity.create(
                        requireContext(),
                        routeIdentifier,
                        action.ticket.id,
                        action.propertyId,
                        action.ticket.initialConfiguration
                    )
                    routesReceiver?.launch(intent)
                } else {
                    Timber.w("Not enough data entered for routes call")
                }
            }

            is TicketAction.OpenMediumPicker -> {
                (action.ticket as? LockerTicketConfiguration)?.let { ticket ->
                    val fragment = childFragmentManager.fragments
                        .filterIsInstance<TicketFragment>()
                        .firstOrNull { it.ticketID == ticket.id }
                    // The request goes to the child TicketFragment whose ticketID matches;
                    // non-locker tickets, or no matching page, leave it unhandled, and the current
                    // medium id is passed even when null.
                    fragment?.requestMedium(ticket.id, action.propertyId, ticket.medium?.id)
                }
            }
        }
    }

    /**
     * Returns null if called before onCreate has registered the launcher.
     */
    override fun travellerReceiver(): ActivityResultLauncher<Intent>? {
        return travellerReceiver
    }

    override fun onImageClicked(images: List<String>, selectedIndex: Int) {
        activity?.let { navigator.showImageViewer(it, images, selectedIndex) }
    }

    companion object {

        /**
         * Key shared by create() when writing the URI and ticketConfigurationUrl when reading it
         * back.
         */
        const val ARG_TICKET_URI = "ticket_uri"
        /**
         * Only the URI goes into the arguments, as a Serializable; the other inputs are stored in
         * plain fields of the new instance.
         */
        fun create(
            uri: URI,
            addonCapable: AddonCapable,
            ticketAddon: TicketAddon,
            existingConfiguration: TicketConfiguration?,
            onDismiss: (AddonCapable, TicketConfiguration, TicketAddon) -> Unit
        ) = AddOnTicketOrderFragment().apply {
            this.addonCapable = addonCapable
            this.ticketAddon = ticketAddon
            this.onDismiss = onDismiss
            this.existingConfiguration = existingConfiguration
            arguments = Bundle().apply {
                putSerializable(ARG_TICKET_URI, uri)
            }
        }
    }
}
