/*
 * Connects a host fragment to the ticket pickers. It holds the fragment weakly, registers two
 * activity-result launchers, and sends ticket actions either to a routes picker activity or to a
 * child TicketFragment. attachFragment must run before any result or action arrives, because the
 * lateinit reference is read there. createFragment must run while the fragment can still register
 * for results. Each result gets the order view model from the fragment's ViewModelProvider, using
 * the configuration URL in the result, and then changes a route value or adds travellers.
 * onDestroyView detaches ticket layouts, and detachFragment clears the reference.
 */
package com.meltero.ada.destinationticketui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.util.getTicketConfigurationUrl
import com.meltero.ada.destinationfoundationkit.view.ViewGroupProcessor
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationshopkit.tickets.config.LockerTicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.config.MountainRailwayTicketConfiguration
import com.meltero.ada.destinationshopkit.transport.TransportRepository
import com.meltero.ada.destinationshopkit.transport.request.TransportRouteIdentifier
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.ticket.TicketFragment
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.transportRoutePicker.TransportRoutePickerActivity
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.UUID

class TicketEmbeddableImpl : TicketEmbeddable {

    /**
     * Weak, so this object does not keep a dead fragment alive. Reading it before attachFragment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fragmentReference: WeakReference<Fragment>
    /**
     * Both launchers stay null until createFragment runs. Until then a launch through them does
     * nothing.
     */
    private var routesReceiver: ActivityResultLauncher<Intent>? = null
    private var travellerReceiver: ActivityResultLauncher<Intent>? = null

    override fun attachFragment(fragment: Fragment) {
        fragmentReference = WeakReference(fragment)
    }

    override fun createFragment(fragment: Fragment) {
        // Handles the routes picker result. Any cancelled result, or any missing extra along the
        // way, ends handling without an error.
        routesReceiver = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A configuration URL that is missing or can't be parsed stops handling. An
            // IllegalArgumentException from the parser counts as missing.
            val configUrl = try {
                result.data?.getTicketConfigurationUrl("ARG_TICKET_CONFIGURATION_URL")
            } catch (exception: IllegalArgumentException) {
                null
            } ?: return@registerForActivityResult
            fragmentReference.get()?.let { currentFragment ->
                val factory = ViewModelFactory(DestinationTicketUiEnvironment.current)
                val provider = ViewModelProvider(currentFragment, factory)
                val viewModel: BaseOrderViewModel = provider.get(OrdersViewModel::class.java).configSpecificViewModel(
                    ticketConfiguration = configUrl,
                    delegate = this
                )
                // From API 33 the typed extra getters are used. Older versions cast instead, so a
                // value of the wrong type becomes null. changeTicketValue runs only when the route
                // id, the ticket UUID and the property id are all present.
                result.data?.let { resultData ->
                    val routeIdentifier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) resultData.getParcelableExtra("ARG_ROUTES_ID", TransportRouteIdentifier::class.java) else resultData.getParcelableExtra<Parcelable>("ARG_ROUTES_ID") as? TransportRouteIdentifier
                    routeIdentifier?.let {
                        result.data?.let { inneData ->
                            val ticketId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) inneData.getSerializableExtra("ARG_TICKET_ID", UUID::class.java) else inneData.getSerializableExtra("ARG_TICKET_ID") as? UUID
                            ticketId?.let {
                                result.data?.let { dataInner ->
                                    dataInner.getStringExtra("ARG_TICKET_PROPERTY_ID")?.let { propertyId ->
                                        viewModel.changeTicketValue(routeIdentifier, propertyId, ticketId)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Handles the traveller selection result, which comes in through the launcher exposed by
        // travellerReceiver().
        travellerReceiver = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val configUrl = try {
                result.data?.getTicketConfigurationUrl("ARG_TICKET_CONFIGURATION_URL")
            } catch (exception: IllegalArgumentException) {
                null
            } ?: return@registerForActivityResult
            fragmentReference.get()?.let { currentFragment ->
                val factory = ViewModelFactory(DestinationTicketUiEnvironment.current)
                val provider = ViewModelProvider(currentFragment, factory)
                val viewModel: BaseOrderViewModel = provider.get(OrdersViewModel::class.java).configSpecificViewModel(
                    ticketConfiguration = configUrl,
                    delegate = this
                )
                result.data?.let { resultData ->
                    val resultTravellers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) resultData.getParcelableArrayListExtra("EXTRA_SELECTED_TRAVELLERS", ResultTraveller::class.java) else resultData.getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
                    // Each selected traveller is added as its own ticket, with null as the second
                    // argument. A missing or empty list adds nothing.
                    resultTravellers?.takeIf { it.isNotEmpty() }?.forEach {
                        viewModel.addTicket(it, null)
                    }
                }
            }
        }
    }

    override fun performAction(action: TicketAction) {
        when (action) {
            is TicketAction.OpenRoutesPicker -> {
                // Only a mountain railway configuration can produce a route identifier. Any other
                // ticket type, or one without enough data, logs a warning and stops.
                val resolvedRouteIdentifier = (action.ticket as? MountainRailwayTicketConfiguration)?.let { ticket ->
                    TransportRepository.RouteIdentifier.init(ticket)
                }
                if (resolvedRouteIdentifier == null) {
                    Timber.w("Not enough data entered for routes call")
                    return
                }
                // Launched through routesReceiver, so the result comes back to the routes handler
                // in createFragment.
                fragmentReference.get()?.let { fragment ->
                    val intent = TransportRoutePickerActivity.create(fragment.requireContext(), resolvedRouteIdentifier, action.ticket.id, action.propertyId, action.ticket.initialConfiguration)
                    routesReceiver?.launch(intent)
                }
            }
            is TicketAction.OpenMediumPicker -> {
                // Finds the first child TicketFragment whose ticketID matches the locker
                // configuration and passes on the current medium id, which may be null. A
                // non-locker ticket or no match does nothing.
                fragmentReference.get()?.let { fragment ->
                    (action.ticket as? LockerTicketConfiguration)?.let { ticketConfiguration ->
                        fragment.childFragmentManager.fragments.filterIsInstance<TicketFragment>().firstOrNull { it.ticketID == ticketConfiguration.id }?.requestMedium(ticketConfiguration.id, action.propertyId, ticketConfiguration.medium?.id)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Null until createFragment has run.
     */
    override fun travellerReceiver(): ActivityResultLauncher<Intent>? = this.travellerReceiver

    override fun didFail(error: TicketOrderError) {
        Timber.e(error)
        // Always logged, but the snackbar only shows while the fragment is still referenced.
        fragmentReference.get()?.showErrorSnackBar(error)
    }

    // Release listeners and adapters of the ticket layouts
    override fun onDestroyView() {
        // Walks the fragment's view tree. Nothing happens if the fragment is gone or has no view.
        fragmentReference.get()?.view?.let {
            ViewGroupProcessor { view ->
                if (view is TicketLayout) {
                    view.listener = null
                    view.updateAdapter(null)
                }
            }.start(it)
        }
    }

    override fun detachFragment() {
        // Clears the weak reference but leaves the lateinit property set. Later results and
        // actions then find null and do nothing, instead of throwing.
        this.fragmentReference.clear()
    }
}
