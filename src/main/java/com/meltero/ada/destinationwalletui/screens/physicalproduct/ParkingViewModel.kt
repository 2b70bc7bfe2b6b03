/*
 * Runs a parking purchase flow: it loads parking locations for a ticket, creates a parking order
 * for a ticket at a chosen location, and then links that order item to the product id of a
 * matching stored ticket. Each action sets loading to true, works inside viewModelScope, posts one
 * Event wrapped in SingleEvent, and then sets loading back to false. handleErrorEvent turns an
 * ApiError into a localized RemoteException by looking it up in a table. setupErrorMapping must
 * fill that table first, or every ApiError becomes an IllegalStateException.
 */
package com.meltero.ada.destinationwalletui.screens.physicalproduct

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.errors.RemoteException
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.ApiErrorCode
import com.meltero.ada.destinationshopkit.common.ErrorDetailCode
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.parking.ParkingApiClient
import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import kotlinx.coroutines.launch

internal class ParkingViewModel(
    private val parkingApiClient: ParkingApiClient,
    private val ordersRepository: OrdersRepository,
    private val ticketRepository: TicketRepository
) : ViewModel() {

    /**
     * loading is set true when an action starts and false after its coroutine ends, whether it
     * succeeded or failed.
     */
    class State(
        var loading: Boolean = false
    )

    sealed class Event {
        data class Error(val exception: Exception): Event()
        data class ApiError(val exception: ApiException): Event()
        data class OnFetchParkingLocations(val ticketId: String, val locations: List<ParkingLocation>): Event()
        data class OnAddParkingTicket(val orderId: String, val orderItemId: String): Event()
    }

    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    /**
     * Starts out null, so observers see null before the first event is posted.
     */
    private val _event = MutableLiveData<SingleEvent<Event>>(null)
    val event: LiveData<SingleEvent<Event>>
        get() = _event

    //#region fetch parking locations

    private val _ticketId = MutableLiveData<String>()
    val ticketId: LiveData<String>
        get() = _ticketId

    /**
     * The ticket id is not sent to the locations call, which gets null. The id is only stored and
     * echoed back in the event. Any failure here, ApiException included, becomes Event.Error, so
     * handleErrorEvent returns it unchanged.
     */
    fun fetchLocations(ticketId: String) {
        _state.update { loading = true }
        _ticketId.value = ticketId
        viewModelScope.launch {
            try {
                val locations = parkingApiClient.locations(null).resolve()
                _event.postValue(SingleEvent(Event.OnFetchParkingLocations(ticketId, locations)))
            } catch (exception: Exception) {
                _event.postValue(SingleEvent(Event.Error(exception)))
            }
            _state.update { loading = false }
        }
    }

    //#endregion

    //#region add parking

    fun addParkingTicket(ticketId: String, locationId: String) {
        _state.update { loading = true }
        viewModelScope.launch {
            try {
                // Three steps in order: create the parking order, fetch it, and take the id of its
                // first item.
                val orderId = ordersRepository.createTicketParking(ticketId, locationId).resolve()
                val order = ordersRepository.fetchOrder(orderId).resolve()
                val item = order.items.firstOrNull()
                val orderItemId = item?.orderItemId
                // An order with no items, or a first item with a null id, throws here. The generic
                // catch then reports it as Event.Error.
                orderItemId?: throw IllegalStateException("Order should have order items.")
                // This runs before the success event, so a failure while storing the product id
                // replaces the success event with an error event.
                storeProductId(orderItemId, locationId)
                _event.postValue(SingleEvent(Event.OnAddParkingTicket(order.orderId, orderItemId)))
            } catch (exception: ApiException) {
                _event.postValue(SingleEvent(Event.ApiError(exception)))
            } catch (exception: Exception) {
                _event.postValue(SingleEvent(Event.Error(exception)))
            }
            _state.update { loading = false }
        }
    }

    /**
     * Matching prefers an exact suffix over a plain substring. For example, with locationId "7", a
     * link ending in "location=7" wins over one ending in "location=72", even though both contain
     * the match string.
     */
    private suspend fun storeProductId(orderItemId: String, locationId: String) {
        val relevantTicketDeepLinkMatch = "tickets/parking?location=$locationId"

        val relevantTickets = ticketRepository.all().filter { ticket ->
            ticket.productId != null && ticket.deepLink?.contains(relevantTicketDeepLinkMatch) == true
        }
        // we do a heavily weighted search
        // first we try to get the ticket that has exactly the deeplink we're looking for
        val relevantTicket = relevantTickets
            .firstOrNull { ticket -> ticket.deepLink?.endsWith(relevantTicketDeepLinkMatch) == true }
            // or else one that only contains the correct link
            ?: relevantTickets.firstOrNull()

        // If no stored ticket with a product id matches, nothing is written and the add still
        // succeeds.
        val productId = relevantTicket?.productId ?: return
        ordersRepository.createOrderItemDataProductId(orderItemId, productId).resolve()
    }

    /**
     * Used as a map key through data-class equality, so all four fields must match an entry
     * exactly.
     */
    data class ErrorMapping(
        val errorCode: ApiErrorCode?,
        val detailsCode: ErrorDetailCode?,
        val detailsParameterName: String?,
        val schemaName: String?
    )

    /**
     * Empty until setupErrorMapping runs. Calling it again just overwrites the same two keys.
     */
    private var errorCodeMapping = mutableMapOf<ErrorMapping, Int>()

    fun setupErrorMapping() {
        errorCodeMapping.apply {
            put(
                ErrorMapping(
                    ApiErrorCode.alreadyExists,
                    null,
                    null,
                    null
                ),
                R.string.ticketAlreadyUsed
            )
            put(
                ErrorMapping(
                    ApiErrorCode.malformedParameter,
                    ErrorDetailCode.malformed,
                    "ticketId",
                    "parkingTicketCreate"
                ),
                R.string.invalidTicket
            )
        }
    }

    fun handleErrorEvent(event: Event, resources: Resources): Exception =
        when (event) {
            is Event.ApiError -> {
                val exception = event.exception
                // A body that is not a ShopApiError cannot be mapped and becomes an
                // IllegalStateException.
                when (val error = exception.body as? ShopApiError) {
                    null -> IllegalStateException("Unexpected error type: $exception")
                    else -> {
                        // When details are present, the key carries their code, parameter name and
                        // schema name. So an alreadyExists error that comes with details does not
                        // match the details-free entry.
                        val mapping = error.details?.let {
                            ErrorMapping(error.code, it.code, it.parameterName, it.schemaName)
                        } ?: ErrorMapping(error.code, null, null, null)

                        when (val messageId = errorCodeMapping[mapping]) {
                            null -> IllegalStateException("Unexpected error mapping: $mapping")
                            else -> RemoteException(resources.getString(messageId))
                        }
                    }
                }
            }
            is Event.Error -> event.exception
            else -> {
                // Covers the success events, which carry no error.
                IllegalStateException("Unexpected event type: $event")
            }
        }

    //#endregion

    class Factory(
        private val env: DestinationWalletEnvironment
    ) : ViewModelProvider.Factory {
        /**
         * The cast runs only after the isAssignableFrom check passes. Any other requested class
         * throws IllegalArgumentException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(ParkingViewModel::class.java))
                ParkingViewModel(
                    env.destinationShopApiClients.parkingApiClient,
                    env.ordersRepository,
                    env.contentRepositories.ticket
                ) as T
            else throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
    }

}
