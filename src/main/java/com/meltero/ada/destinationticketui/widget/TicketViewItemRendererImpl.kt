/*
 * Builds the view shown for a Ticket entry inside a host fragment: a link button when the ticket's
 * route carries a web shop category, or otherwise an embedded TicketLayout backed by an order view
 * model. createTicketLayout turns the ticket URL into a TicketsRoute and chooses the view kind.
 * For the embedded layout it gets an order view model for the configuration URL from the
 * fragment-scoped OrdersViewModel and attaches a listener object. That listener forwards user
 * actions to the view model or the router, and registers fragment result listeners so child
 * fragments can also trigger add and sign-up. The host fragment must implement TicketOrderDelegate
 * for the embedded case.
 */
package com.meltero.ada.destinationticketui.widget

import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationfoundationkit.date.getFormattedDayString
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.config.SkipassConfiguration
import com.meltero.ada.destinationshopkit.useCases.GetSkipassGuestCardsUseCase
import com.meltero.ada.destinationticketui.TicketsRoute
import com.meltero.ada.destinationticketui.webShopCategory
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.OrderViewModel
import com.meltero.ada.destinationticketui.order.OrdersViewModel
import com.meltero.ada.destinationticketui.order.Warning
import com.meltero.ada.destinationticketui.simpleProduct.SimpleProductOrderViewModel
import com.meltero.ada.destinationticketui.ticket.view.TicketLayout
import com.meltero.ada.destinationticketui.ticket.view.TicketViewPagerAdapter
import com.meltero.ada.destinationtravellers.PersonViewModel
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationwidgetsui.content.TicketViewItemRenderer
import com.meltero.ada.destinationwidgetsui.content.ticketConfigurationURL
import com.meltero.ada.destinationwidgetsui.content.ticketURL
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.TicketLinkButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import timber.log.Timber

import java.net.URI

class TicketViewItemRendererImpl : TicketViewItemRenderer {
    /**
     * Returns null when the ticket has no ticket URL, when building the route throws
     * IllegalArgumentException, when the route is not a TicketsRoute, or when an embedded ticket
     * has no configuration URL. Throws IllegalStateException when the fragment does not implement
     * TicketOrderDelegate.
     */
    override suspend fun createTicketLayout(
        context: Context,
        ticket: Ticket,
        fragment: Fragment
    ): View? {
        val ticketUri = ticket.ticketURL ?: return null

        // The title falls back from frontendTitle to title to an empty string, and the safe cast
        // sends any non-TicketsRoute result to the trailing elvis, which returns null.
        val route = try {
            DestinationRoute.tickets(
                uri = ticketUri,
                contentIdentifier = null,
                title = ticket.frontendTitle?.getLocalized() ?: ticket.title?.getLocalized() ?: ""
            ) as? TicketsRoute
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught here; it is logged and no view is produced.
            Timber.e(e)
            return null
        } ?: return null

        // tickets with a web shop category are shown as a link button
        if (route.webShopCategory() != null) {
            return TicketLinkButton(context).apply {
                setInfo(
                    title = ticket.frontendTitle?.getLocalized() ?: ticket.title?.getLocalized()
                    .orEmpty(),
                    route = route,
                )
            }
        }

        // Checked only after the link-button branch, so link buttons are still shown for tickets
        // that have no configuration URL.
        val configurationURL = ticket.ticketConfigurationURL ?: return null

        // create view models and wire them together
        val ordersViewModel = ViewModelProvider(
            fragment,
            OrdersViewModel.Factory(DestinationTicketUiEnvironment.current)
        )[OrdersViewModel::class.java]

        val orderDelegate = fragment as? TicketOrderDelegate ?: throw IllegalStateException(
            "${fragment.javaClass.canonicalName} must implement TicketOrderDelegate to show embedded Tickets!"
        )

        val orderViewModel = ordersViewModel.configSpecificViewModel(configurationURL, orderDelegate)

        val adapter = TicketViewPagerAdapter(
            fragment = fragment,
            url = configurationURL,
            bannerText = null,
            guestcardTicket = false,
        )

        return TicketLayout(
            context = context,
            embedded = true,
        ).apply {
            listener =
                setupTicketLayoutListener(
                    context,
                    this,
                    orderViewModel,
                    fragment,
                    configurationURL
                )
            updateAdapter(adapter)
            // Keeps the existing left, top and right padding and sets only the bottom padding,
            // converting 20 dp to pixels.
            setPadding(paddingLeft, paddingTop, paddingRight, 20.getDpInPx())
            tag = configurationURL
            // Bound to the fragment's view lifecycle, so updates stop when the fragment's view is
            // destroyed; the third argument tells the layout whether this is a simple product
            // order.
            orderViewModel.state.observe(fragment.viewLifecycleOwner) { state ->
                updateState(state, orderViewModel.initialLoading, (orderViewModel is SimpleProductOrderViewModel))
            }
            // Seeds the adapter with the current ticket items, or an empty list if the state has
            // not been set yet.
            adapter.updateTickets(orderViewModel.state.value?.ticketItems.orEmpty())
        }
    }

    private fun setupTicketLayoutListener(
        context: Context,
        ticketLayout: TicketLayout,
        orderViewModel: BaseOrderViewModel,
        fragment: Fragment,
        configurationURL: URI
    ) = object : TicketLayout.TicketLayoutActionListener {
        init {
            // The add request key includes the configuration URL, so each embedded layout in one
            // fragment gets its own result. The sign-up key is shared, so a later registration
            // replaces an earlier one, which has the same effect here.
            fragment.childFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_ADD_TICKET_ACTION$configurationURL",
                fragment
            ) { _, _ ->
                onAddClick(
                    orderViewModel = orderViewModel,
                    fragment = fragment,
                    configurationURL = configurationURL,
                    ticketLayout = ticketLayout,
                )
            }
            fragment.childFragmentManager.setFragmentResultListener(
                "REQUEST_KEY_SIGN_UP_ACTION", fragment
            ) { _, _ ->
                onSignUpClick(fragment)
            }
        }

        // Deletes only after confirmation, then moves to the previous page when one exists:
        // deleting page 2 scrolls to page 1, while deleting page 0 leaves the position alone.
        override fun onDeleteClick(page: Int) {
            // Does nothing when the fragment is no longer attached to a context.
            val fragmentContext = fragment.context ?: return
            val dialog = MaterialAlertDialogBuilder(fragmentContext).setTitle(R.string.Are_your_sure_you_want_to_delete_the_ticket_)
                .setPositiveButton(R.string.Confirm_deletion) { _, _ ->
                    orderViewModel.deleteTicket(index = page)
                    if (page > 0) {
                        ticketLayout.scrollToTicket(page - 1)
                    }
                }
                .setNegativeButton(R.string.Cancel) { _, _ ->
                }.show()
            // The dialog's buttons exist only after show(), so the danger colour is applied
            // afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.dangerFill))
        }

        override fun onAddClick() {
            this@TicketViewItemRendererImpl.onAddClick(
                orderViewModel,
                fragment,
                configurationURL,
                ticketLayout
            )
        }

        // Observes the add-to-cart result on the view lifecycle. On success it navigates to
        // checkout with the current productId, which may be null, unless the fragment has lost its
        // activity. On failure it logs and shows an error snackbar.
        override fun onBuyButtonClick() {
            orderViewModel
                .addOrderToCart()
                .observe(fragment.viewLifecycleOwner) {
                    it.handle(success = {
                        if (fragment.activity == null) return@handle
                        val productId = orderViewModel.state.value?.productId
                        val route = DestinationRoute.checkout(productId)
                        DestinationWidgetUiEnvironment.current.router
                            .navigate(
                                context = context,
                                route = route
                            )
                    },
                        failure = { throwable, _ ->
                            Timber.e(throwable, "onBuyButtonClick")
                            fragment.showErrorSnackBar(throwable)
                        })
                }


        }

        override fun onUpdateButtonClick() {
        }

        // Opens the image viewer at the tapped position, but only while the fragment still has an
        // activity.
        override fun onImageClicked(images: List<String>, position: Int) {
            if (fragment.activity == null) return
            val route = DestinationRoute.imagesByList(images = images, index = position)
            DestinationWidgetUiEnvironment.current.router.navigate(context, route)
        }

        override fun onSignUpClick() {
            this@TicketViewItemRendererImpl.onSignUpClick(fragment)
        }

        override fun onValidateTicketInputProperty() {
            orderViewModel.displayTicketPropertyError()
        }

        override fun onWarningActionClicked(warning: Warning) {
            orderViewModel.didTapContingentAction(warning)
        }
    }

    /**
     * Shared by the listener's add button and the add fragment result, so both paths behave the
     * same.
     */
    internal fun onAddClick(
        orderViewModel: BaseOrderViewModel,
        fragment: Fragment,
        configurationURL: URI,
        ticketLayout: TicketLayout
    ) {
        // With no state yet, the call is logged and ignored.
        val value = orderViewModel.state.value
        if (value == null) {
            Timber.w("state was null")
            return
        }
        // Unauthenticated users are sent to login instead of adding a ticket.
        if (!value.isAuthenticated) {
            onSignUpClick(fragment)
        } else {
            if (orderViewModel.shouldAskForTravellerWhenAdding) {
                // Only an OrderViewModel contributes extra required traveller fields; the set
                // union with the default fields drops duplicates before the list is built.
                val requiredFields =
                    (orderViewModel as? OrderViewModel)?.requiredTravellerFields().orEmpty()
                val ticketHolder = fragment.context?.getString(R.string.Ticket_Holder)

                val configuration = TravellersActivityConfiguration(
                    ticketHolder,
                    null,
                    (requiredFields union PersonViewModel.defaultRequiredFields).toList(),
                    mode = TravellersActivityConfiguration.Companion.Mode.MULTIPLE_SELECTION,
                    showRequiredFields = true,
                    personalizationScope = null,
                )
                // A guest card use case is built only when the first ticket configuration is a
                // SkipassConfiguration with a non-blank region id, formatted start day and
                // duration value; in all other cases it is null.
                val useCase = when (val config = orderViewModel.order.tickets.firstOrNull()) {
                    is SkipassConfiguration -> {
                        val id = config.region?.id
                        val day = config.startDay?.getFormattedDayString()
                        val duration = config.duration?.value
                        if (id.isNullOrBlank() || day.isNullOrBlank() || duration.isNullOrBlank()) {
                            null
                        } else {
                            GetSkipassGuestCardsUseCase(
                                regionId = id,
                                day = day,
                                durationValue = duration,
                                selectedId = config.restrictionId,
                                null,
                            )
                        }
                    }

                    else -> {
                        null
                    }
                }

                val intent = TravellersActivity.create(
                    context = fragment.requireContext(),
                    travellersActivityConfiguration = configuration,
                    ticketConfigurationURL = configurationURL,
                    getGuestCardUseCase = useCase,
                )

                // If the delegate or its traveller receiver is null, no activity is launched.
                orderViewModel.delegate?.travellerReceiver()?.launch(intent)
            } else {
                // Adds an empty ticket directly; whenever the resource carries data, the layout
                // scrolls to that value as the page index.
                orderViewModel
                    .addTicket(null, null)
                    .observe(fragment.viewLifecycleOwner) { resource ->
                        val data = resource.data
                        if (data != null) {
                            ticketLayout.scrollToTicket(data)
                        }
                    }
            }
        }
    }

    /**
     * Navigates to login only while the fragment is attached to an activity.
     */
    private fun onSignUpClick(fragment: Fragment) {
        fragment.activity?.also {
            DestinationWidgetUiEnvironment.current.router.navigate(
                it,
                DestinationRoute.login()
            )
        }
    }

}
