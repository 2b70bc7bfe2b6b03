/*
 * Holds one order view model per ticket configuration URL and hands it out to the order screens.
 * configSpecificViewModel returns the cached entry while its state has a value; otherwise it tears
 * down any stale entry, builds an OrderConfiguration, creates a new view model in this view
 * model's scope, initialises it, attaches the delegate, and caches it. When this view model is
 * cleared, every cached entry is torn down the same way.
 */
package com.meltero.ada.destinationticketui.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationshopkit.guestcard.GuestcardData
import com.meltero.ada.destinationshopkit.tickets.TicketConfiguration
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationticketui.TicketOrderViewModelFactory
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import java.net.URI

class OrdersViewModel : ViewModel {

    class Factory(private val env: DestinationTicketUiEnvironment) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that OrdersViewModel cannot be assigned to is rejected before the
            // unchecked cast below.
            if (!modelClass.isAssignableFrom(OrdersViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }

            return OrdersViewModel(env) as T
        }
    }

    /**
     * Keyed by configuration URL, so each URL maps to at most one live order view model.
     */
    private val cachedOrderViewModels: HashMap<URI, BaseOrderViewModel> = hashMapOf()

    private val environment: DestinationTicketUiEnvironment
    constructor(environment: DestinationTicketUiEnvironment) { this.environment = environment }

    fun configSpecificViewModel(
        ticketConfiguration: URI,
        delegate: TicketOrderDelegate,
        existingConfiguration: TicketConfiguration? = null,
        isAddOn: Boolean = false,
        guestcardData: GuestcardData? = null,
        trackingContentId: ContentIdentifier? = null,
        isDiscounted: Boolean? = false
    ): BaseOrderViewModel {
        val viewModel = cachedOrderViewModels[ticketConfiguration]
        // An entry is reused only once its state holds a value; an entry with null state is
        // treated as stale and replaced.
        if (viewModel?.state?.value != null) {
            return viewModel
        }
        // Teardown order: clear the order, drop the delegate so it gets no more calls, then
        // release the view model.
        viewModel?.let {
            it.clearOrder()
            it.delegate = null
            it.onCleared()
        }
        val orderConfiguration = OrderConfigurationFactory().create(
            ticketConfiguration,
            trackingContentId,
            guestcardData,
            guestcardData != null || isAddOn
        )
        val newViewModel = TicketOrderViewModelFactory(
            env = environment,
            url = ticketConfiguration,
            isGuestcardTicket = guestcardData != null
        ).create(viewModelScope)
        newViewModel.run {
            initViewModel(
                ticketConfiguration = ticketConfiguration,
                configuration = orderConfiguration,
                productDetailsFactory = environment.productDetailsFactory,
                existingConfiguration = existingConfiguration,
                isAddOn = isAddOn,
                isDiscounted = isDiscounted ?: false
            )
            // The delegate is attached only after initViewModel has run.
            this.delegate = delegate
        }

        cachedOrderViewModels[ticketConfiguration] = newViewModel
        return newViewModel
    }

    /**
     * Cached entries are torn down but left in the map.
     */
    override fun onCleared() {
        super.onCleared()

        cachedOrderViewModels.values.forEach {
            it.clearOrder()
            it.delegate = null
            it.onCleared()
        }
    }
}
