/*
 * Base view model for a wallet detail screen tied to one order and one order item. It exposes the
 * current Order, a refresh flag, a parking balance model, and one-shot navigation and error events
 * as LiveData. onRefresh fetches the order and replaces the cached copy. onBalanceCheckNowOrPayNow
 * discharges the parking item, but only after a user refresh has succeeded; before that it
 * refreshes instead. Subclasses call setupParkingBalance to publish the balance, and both actions
 * raise and clear its isLoading flag around their network calls.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.common.model.ParkingSpecific
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationshopkit.parking.ParkingApiClient
import com.meltero.ada.destinationwalletui.widget.balance.ParkingBalanceViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

abstract class WalletBaseViewModel(
    private val orderId: String,
    private val orderItemId: String,
    private val ordersRepository: OrdersRepository,
    private val parkingApiClient: ParkingApiClient,
) : ViewModel() {

    /**
     * Read from the repository at construction, so if no order with orderId is stored, the !!
     * throws NullPointerException and the view model cannot be built. onRefresh replaces it after
     * each successful fetch.
     */
    protected var order: Order = ordersRepository.order(orderId)!!
    /**
     * Stays null until an onRefresh fetch succeeds, and onBalanceCheckNowOrPayNow treats null as a
     * reason to refresh rather than discharge.
     */
    protected var lastUserRefresh: Date? = null

    private val _refreshing = MutableLiveData(false)
    private val _balance = MutableLiveData<ParkingBalanceViewModel>()

    protected val _navigationEvent = MutableLiveData<SingleEvent<ExtendedWalletNavigation>>()
    protected val _exception = MutableLiveData<SingleEvent<Exception>>()

    val refreshing: LiveData<Boolean>
        get() = _refreshing

    val balance: LiveData<ParkingBalanceViewModel>
        get() = _balance

    val navigationEvent: LiveData<SingleEvent<ExtendedWalletNavigation>>
        get() = _navigationEvent

    val exception: LiveData<SingleEvent<Exception>>
        get() = _exception

    fun onRefresh(completionHandler: () -> Unit) {
        _refreshing.postValue(true)
        // If no balance has been posted yet, the lambda receives null and changes nothing.
        _balance.update { it?.isLoading = true }

        viewModelScope.launch {
            when (val result = ordersRepository.fetchOrder(orderId)) {
                is Result.Success -> {
                    // The success result is not read here; the order is read from the repository
                    // again after the fetch.
                    order = ordersRepository.order(orderId)!!
                    lastUserRefresh = Date()
                    // The handler runs only on success; on failure it is never called and the
                    // exception goes out through the exception event.
                    completionHandler()
                }
                is Result.Failure -> {
                    Timber.w(result.exception)
                    _exception.postValue(SingleEvent(result.exception))
                }
            }
            // Both indicators are reset after either branch, so a failed fetch also clears the
            // loading state.
            _refreshing.postValue(false)
            _balance.update { it?.isLoading = false }
        }
    }

    fun onBalanceCheckNowOrPayNow(completionHandler: () -> Unit) {
        _balance.update { it?.isLoading = true }

        viewModelScope.launch {
            // Without a prior user refresh, refresh the order instead of discharging
            if (lastUserRefresh == null) {
                // onRefresh starts its own coroutine and clears isLoading when that finishes, so
                // returning here leaves no flag stuck. The handler then runs only if that refresh
                // succeeds.
                onRefresh(completionHandler)
                return@launch
            }
            // The item id must parse as a Long. For example "42" is discharged as 42, while a
            // non-numeric id such as "A1" skips the API call and becomes a Failure carrying
            // IllegalArgumentException.
            val result = orderItemId.toLongOrNull()?.let {
                parkingApiClient.discharge(it)
            } ?: Result.Failure(IllegalArgumentException("OrderItemId can not be parsed $orderItemId"))

            when (result) {
                is Result.Success -> {
                    _navigationEvent.postValue(SingleEvent(ExtendedWalletNavigation.OnDischargeBalance(orderId, orderItemId)))
                }
                is Result.Failure -> {
                    Timber.w(result.exception)
                    _exception.postValue(SingleEvent(result.exception))
                }
            }

            _balance.update { it?.isLoading = false }
        }
    }

    /**
     * Posts a balance model only for a non-null item whose type is PARKING and whose typeSpecific
     * is a ParkingSpecific; any other case returns without touching _balance.
     */
    protected fun setupParkingBalance(orderItem: OrderItem?, checked: Date?) {
        (orderItem ?: return)
            .let { if (it.type == OrderModelType.PARKING) it else return }
            .let { it.typeSpecific as? ParkingSpecific ?: return }
            .also { _balance.postValue(ParkingBalanceViewModel.create(it, checked)) }
    }
}
