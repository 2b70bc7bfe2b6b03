/*
 * Builds and submits a ticket order for the configuration URL passed in the fragment arguments,
 * showing the tickets in a TicketLayout and driving a BaseOrderViewModel chosen by OrdersViewModel
 * for that URL. The arguments written by create are read lazily. The view model is built on first
 * access with this fragment as its TicketOrderDelegate, so it can call back into didFail and
 * performAction. Taps from TicketLayout (add, delete, buy, update, sign up) go to the view model,
 * and the LiveData results it returns are observed on the view lifecycle. Traveller and route
 * pickers are started through launchers registered in onCreate, and their results feed addTicket
 * and changeTicketValue.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.util.DeepLinkInterceptingLinkMovementMethod
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.order.Warning
import com.meltero.ada.destinationticketui.order.restaurant.RestaurantOrderViewModel
import com.meltero.ada.destinationticketui.tableReservation.RestaurantReservationSummaryActivity
import com.meltero.ada.destinationticketui.ticket.TicketFragment
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.ticket.view.TicketViewPagerAdapter
import com.meltero.ada.destinationticketui.transportRoutePicker.TransportRoutePickerActivity
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationwalletui.databinding.FragmentGuestcardTicketOrderBinding
import com.meltero.ada.destinationwidgetsui.util.setHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.net.URI
import java.util.UUID
import timber.log.Timber

/**
 * Acts both as the TicketLayout listener for user taps and as the TicketOrderDelegate that the
 * view model calls back into.
 */
class GuestcardTicketOrderFragment : Fragment(), TicketLayout.TicketLayoutActionListener, TicketOrderDelegate {
    companion object {
        private const val ARG_TICKET_URI: String = "ticket_uri"
        private const val ARG_BANNER_TEXT: String = "bannerText"
        private const val ARG_DESCRIPTION_HTML = "infoText"
        private const val ARG_TRACKING_CONTENT_ID: String = "trackingContentId"
        private const val ARG_GUESTCARD_DATA = "guestcardData"

        /**
         * Only the URI is required. Each null optional value is left out of the bundle entirely,
         * so its lazy reader below yields null; for example, create(uri) alone gives null for the
         * banner, description, tracking ID and guestcard data.
         */
        fun create(
            uri: URI,
            trackingContentIdentifier: ContentIdentifier? = null,
            bannerText: String? = null,
            infoText: String? = null,
            data: GuestcardData? = null
        ): GuestcardTicketOrderFragment {
            return GuestcardTicketOrderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_TICKET_URI, uri)
                    trackingContentIdentifier?.let { putParcelable(ARG_TRACKING_CONTENT_ID, it) }
                    bannerText?.let { putString(ARG_BANNER_TEXT, it) }
                    infoText?.let { putString(ARG_DESCRIPTION_HTML, it) }
                    data?.let { putParcelable(ARG_GUESTCARD_DATA, it) }
                }
            }
        }
    }

    /**
     * Looked up from the current environment on first use rather than at construction.
     */
    private val navigator by lazy { DestinationTicketUiEnvironment.current.navigator }

    /**
     * Throws IllegalArgumentException when the arguments bundle is null or the helper returns
     * null. The first read happens through viewModel or embed, so a fragment built without create
     * fails as soon as its view is set up.
     */
    private val ticketConfigurationUrl: URI by lazy {
        arguments?.getTicketConfigurationUrl(ARG_TICKET_URI) ?: throw IllegalArgumentException("Arguments completely missing")
    }
    /**
     * On API 33+ the typed getParcelable is used; older versions use the deprecated untyped call
     * with a safe cast, so a value of the wrong type gives null rather than an exception.
     */
    private val trackingContentId: ContentIdentifier? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_TRACKING_CONTENT_ID, ContentIdentifier::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_TRACKING_CONTENT_ID) as? ContentIdentifier
            }
        }
    }
    /**
     * Same version split as trackingContentId. A non-null value also switches the pager adapter
     * into guestcard mode in embed.
     */
    private val guestcardData by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_GUESTCARD_DATA, GuestcardData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(ARG_GUESTCARD_DATA) as? GuestcardData
            }
        }
    }
    private val bannerText by lazy { arguments?.getString(ARG_BANNER_TEXT) }
    private val descriptionHtml by lazy { arguments?.getString(ARG_DESCRIPTION_HTML) }
    /**
     * ViewModelProvider(this) scopes the OrdersViewModel to this fragment. configSpecificViewModel
     * then picks the concrete order model from the URL. Because this is lazy, the choice is fixed
     * for the life of this fragment instance.
     */
    private val viewModel: BaseOrderViewModel by lazy {
        ViewModelProvider(
            this,
            OrdersViewModel.Factory(DestinationTicketUiEnvironment.current)
        )[OrdersViewModel::class.java].configSpecificViewModel(
            ticketConfigurationUrl,
            this,
            guestcardData = guestcardData,
            trackingContentId = trackingContentId
        )
    }
    /**
     * Created once per fragment instance, not once per view. That is why onDestroyView detaches it
     * from the old container so a later view can add it again.
     */
    private val ticketLayout by lazy {
        TicketLayout(requireContext())
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so late
     * callbacks become no-ops.
     */
    private var binding: FragmentGuestcardTicketOrderBinding? = null

    private var travellerReceiver: ActivityResultLauncher<Intent>? = null
    private var routesReceiver: ActivityResultLauncher<Intent>? = null

    /**
     * Exposes the launcher to the delegate interface; it stays null until onCreate has run.
     */
    override fun travellerReceiver(): ActivityResultLauncher<Intent>? = travellerReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Activity result launchers must be registered before the fragment reaches STARTED, and
        // onCreate satisfies that.
        travellerReceiver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val extra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableArrayListExtra("EXTRA_SELECTED_TRAVELLERS", ResultTraveller::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.data?.getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
            }

            // A cancelled or empty selection adds nothing. Otherwise each selected traveller gets
            // one ticket, so picking three travellers makes three addTicket calls.
            if (extra.isNullOrEmpty()) return@registerForActivityResult

            extra.forEach { traveller ->
                viewModel.addTicket(traveller, null)
            }
        }
        // The route result is applied only when the route identifier, ticket UUID and property ID
        // extras are all present; a missing one makes the result be ignored without a message.
        routesReceiver = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            val identifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getParcelableExtra("ARG_ROUTES_ID", TransportRouteIdentifier::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.data?.getParcelableExtra<Parcelable>("ARG_ROUTES_ID") as? TransportRouteIdentifier
            }

            if (identifier == null) return@registerForActivityResult

            val ticketUUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.data?.getSerializableExtra("ARG_TICKET_ID", UUID::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.data?.getSerializableExtra("ARG_TICKET_ID") as? UUID
            }

            if (ticketUUID == null) return@registerForActivityResult

            val property = it.data?.getStringExtra("ARG_TICKET_PROPERTY_ID")

            if (property != null) {
                viewModel.changeTicketValue(identifier, property, ticketUUID)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses this module's layout R, not the shared resources R imported at the top.
        binding = DataBindingUtil.inflate(
            inflater,
            com.meltero.ada.destinationwalletui.R.layout.fragment_guestcard_ticket_order, container, false
        )

        // Lets data-bound expressions in the layout follow this fragment's lifecycle.
        binding?.lifecycleOwner = this

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        embed()

        // The request key ends with the configuration URL, so this listener reacts only to add
        // requests meant for this order; with URL X the key is "REQUEST_KEY_ADD_TICKET_ACTION"
        // followed by X.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_ADD_TICKET_ACTION" + ticketConfigurationUrl.toString(), this) { _, _ ->
            onAddClick()
        }

        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SIGN_UP_ACTION", this) { _, _ ->
            onSignUpClick()
        }
    }

    /**
     * Wires the pager adapter, the shared TicketLayout and the optional description card into the
     * freshly inflated view; it runs once per view creation.
     */
    private fun embed() {
        val viewPagerAdapter = TicketViewPagerAdapter(
            this@GuestcardTicketOrderFragment,
            ticketConfigurationUrl,
            bannerText,
            guestcardTicket = guestcardData != null
        )

        ticketLayout.apply {
            updatePadding(
                top = 20.getDpInPx(),
                bottom = 20.getDpInPx()
            )
            listener = this@GuestcardTicketOrderFragment
            updateAdapter(viewPagerAdapter)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // state change redraws the layout together with the view model's initialLoading flag.
        viewModel.state.observe(viewLifecycleOwner) { ticketOrderState ->
            ticketLayout.updateState(ticketOrderState, viewModel.initialLoading)
        }
        // Seeds the adapter once with the tickets already in state, or with an empty list when no
        // state has been posted yet.
        viewPagerAdapter.updateTickets(viewModel.state.value?.ticketItems ?: emptyList())

        // Index 0 puts the ticket layout ahead of the other children declared in the linear
        // layout.
        binding?.linearLayout?.addView(ticketLayout, 0)

        // The title, description and card are touched only when description HTML was supplied;
        // otherwise they keep the visibility set in the layout file.
        descriptionHtml?.let {
            binding?.textViewSectionTitle?.visibility = View.VISIBLE
            binding?.textViewSectionDescription?.setHtml(it)
            // Link taps in the description go through this movement method instead of the default
            // link handling.
            binding?.textViewSectionDescription?.movementMethod = DeepLinkInterceptingLinkMovementMethod(requireContext())
            binding?.cardView?.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Detaching here lets the same TicketLayout be added to the next view's container; this
        // must happen before binding is cleared.
        binding?.linearLayout?.removeView(ticketLayout)
        binding = null
        super.onDestroyView()
    }

    override fun onValidateTicketInputProperty() {
        viewModel.displayTicketPropertyError()
    }

    override fun onBuyButtonClick() {
        // A new observer is attached on every tap. On success a restaurant order casts the result
        // to ReservationResponse and finishes the host activity before starting the summary; any
        // other order opens checkout with the state's product ID, which may be null.
        viewModel.addOrderToCart().observe(viewLifecycleOwner) { result ->
            result.handle(success = {
                if (viewModel is RestaurantOrderViewModel) {
                    activity?.let { activity ->
                        val intent = RestaurantReservationSummaryActivity.create(activity, it as ReservationResponse)
                        activity.finish()
                        activity.startActivity(intent)
                    }
                } else {
                    activity?.let {
                        navigator.showCheckout(it, viewModel.state.value?.productId)
                    }
                }
            }, failure = { ex, _ ->
                Timber.e(ex, "onBuyButtonClick")
                activity?.let {
                    navigator.showError(it, ex)
                }
            })
        }
    }

    override fun onUpdateButtonClick() {
        // On success the host activity is closed; on failure the error is logged and shown.
        viewModel.updateOrder().observe(viewLifecycleOwner) { result ->
            result.handle(success = {
                activity?.finish()
            }, failure = { ex, _ ->
                Timber.e(ex, "onUpdateButtonClick")
                activity?.let {
                    navigator.showError(it, ex)
                }
            })
        }
    }

    override fun onAddClick() {
        // Without a state the tap is logged and ignored.
        val state = viewModel.state.value ?: run {
            Timber.w("state was null")
            return
        }
        // Sign-in is checked first. An unauthenticated user goes to login even if the model wants
        // travellers; only signed-in users reach the traveller picker or direct add.
        if (!state.isAuthenticated) {
            onSignUpClick()
        } else if (viewModel.shouldAskForTravellerWhenAdding) {
            // Only an OrderViewModel supplies extra required fields. The union with the person
            // defaults removes duplicates before they go to the picker.
            val requiredFields = (viewModel as? OrderViewModel)?.requiredTravellerFields() ?: emptyList()
            val travellersActivityConfiguration = TravellersActivityConfiguration(
                requireContext().getString(R.string.Ticket_Holder),
                null,
                requiredFields.union(PersonViewModel.defaultRequiredFields).toList(),
                mode = TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION
            )
            travellerReceiver?.launch(TravellersActivity.create(requireContext(), travellersActivityConfiguration))
        } else {
            // The data returned on the result is used as the page to scroll to; a null data value
            // leaves the scroll position unchanged.
            viewModel.addTicket(null, null).observe(viewLifecycleOwner) { result ->
                result.data?.let {
                    ticketLayout.scrollToTicket(it)
                }
            }
        }
    }

    override fun onDeleteClick(page: Int) {
        // The danger colour is set after show(), because the dialog's buttons are only available
        // once it has been shown.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.Are_your_sure_you_want_to_delete_the_ticket_)
            .setPositiveButton(R.string.Confirm_deletion) { _, _ ->
                deleteTicket(page)
            }
            .setNegativeButton(R.string.Cancel) { _, _ -> }
            .show()
            .getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.dangerFill))
    }

    /**
     * After a delete the layout moves to the previous page; deleting page 2 scrolls to page 1,
     * while deleting page 0 leaves the position alone.
     */
    private fun deleteTicket(page: Int) {
        viewModel.deleteTicket(page)
        if (page > 0) {
            ticketLayout.scrollToTicket(page - 1)
        }
    }

    override fun onSignUpClick() {
        activity?.let {
            navigator.showLogin(it)
        }
    }

    override fun onWarningActionClicked(warning: Warning) {
        viewModel.didTapContingentAction(warning)
    }

    override fun onImageClicked(images: List<String>, index: Int) {
        activity?.let {
            navigator.showImageViewer(it, images, index)
        }
    }

    override fun didFail(error: TicketOrderError) {
        activity?.let {
            navigator.showError(it, error)
        }
    }

    /**
     * Called by the view model through the delegate interface when a ticket property needs an
     * external picker.
     */
    override fun performAction(action: TicketAction) {
        when (action) {
            is TicketAction.OpenRoutesPicker -> {
                // Only mountain railway tickets can open the route picker. Any other ticket type,
                // or an init that returns null, only logs a warning.
                val mountainRailwayConfiguration =
                    action.ticket as? MountainRailwayTicketConfiguration
                val routeIdentifier = if (mountainRailwayConfiguration != null) {
                    TransportRepository.RouteIdentifier.init(mountainRailwayConfiguration)
                } else {
                    null
                }
                if (routeIdentifier != null) {
                    val intent = TransportRoutePickerActivity.create(
                        context = requireContext(),
                        routesKey = routeIdentifier,
                        ticketId = action.ticket.id,
                        ticketPropertyId = action.propertyId,
                        ticketConfigurationURL = action.ticket.initialConfiguration

                    )
                    // The result comes back to routesReceiver, which needs the ticket ID and
                    // property ID as extras to update the right ticket value.
                    routesReceiver?.launch(intent)
                } else {
                    Timber.w("Not enough data entered for routes call")
                }
            }
            is TicketAction.OpenMediumPicker -> {
                // Non-locker tickets return silently. The medium request goes to the child
                // TicketFragment whose ticketID matches, and nothing happens when no such child is
                // attached.
                val ticketConfiguration = action.ticket as? LockerTicketConfiguration ?: return
                val fragment = childFragmentManager.fragments.filterIsInstance<TicketFragment>()
                    .find { it.ticketID == ticketConfiguration.id }
                fragment?.requestMedium(
                    ticketConfiguration.id,
                    action.propertyId,
                    ticketConfiguration.medium?.id
                )
            }
        }
    }
}
