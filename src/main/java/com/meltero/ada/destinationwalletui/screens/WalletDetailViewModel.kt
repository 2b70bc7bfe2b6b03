/*
 * Decides which screen an order's wallet detail opens: the extended wallet view for the order's
 * product, or the plain ticket information. At construction the view model reads the order and the
 * id of its first item. The init coroutine then follows item id, product id, product, extended
 * wallet id and extended wallet in that order. Any missing link or failed lookup posts
 * TicketInformation and stops, and each path ends by posting one event wrapped in SingleEvent.
 */
package com.meltero.ada.destinationwalletui.screens

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.repository.ExtendedWalletRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationshopkit.common.model.Order
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import kotlinx.coroutines.launch

internal class WalletDetailViewModel(
    private val orderId: String,
    private val ordersRepository: OrdersRepository,
    private val productRepository: ProductRepository,
    private val extendedWalletRepository: ExtendedWalletRepository,
) : ViewModel() {
    /**
     * These are the two destinations the view model can post, and ExtendedWallet carries the
     * product id rather than the wallet id.
     */
    sealed class Navigation {
        object TicketInformation : Navigation()
        data class ExtendedWallet(val productId: String) : Navigation()
    }

    class Factory(
        private val orderId: String,
        private val ordersRepository: OrdersRepository,
        private val productRepository: ProductRepository,
        private val extendedWalletRepository: ExtendedWalletRepository,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that WalletDetailViewModel cannot be assigned to is rejected here, so the
            // unchecked cast below is only reached for compatible types.
            if (!modelClass.isAssignableFrom(WalletDetailViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }

            return WalletDetailViewModel(
                orderId = this.orderId,
                ordersRepository = this.ordersRepository,
                productRepository = this.productRepository,
                extendedWalletRepository = this.extendedWalletRepository,
            ) as T
        }
    }

    private val order: Order? = ordersRepository.order(orderId)
    /**
     * Only the first item counts, and an unknown order or an order with no items leaves this null,
     * which the init block turns into TicketInformation.
     */
    private val orderItemId: String? = order?.items?.firstOrNull()?.orderItemId
    private val _navigation = MutableLiveData<SingleEvent<Navigation>>()
    val navigation: LiveData<SingleEvent<Navigation>> = _navigation

    init {
        viewModelScope.launch {
            val orderItemId = orderItemId ?: run {
                _navigation.postValue(SingleEvent(Navigation.TicketInformation))
                return@launch
            }

            // A Failure and a Success holding null both fall back to TicketInformation, while a
            // Success holding "p1" continues with productId "p1".
            val productId = when (val result = ordersRepository.getOrderItemDataProductId(orderItemId)) {
                is Result.Success -> result.value
                is Result.Failure -> {
                    _navigation.postValue(SingleEvent(Navigation.TicketInformation))
                    return@launch
                }
            } ?: run {
                _navigation.postValue(SingleEvent(Navigation.TicketInformation))
                return@launch
            }

            val product: Product? = productRepository.singleProduct(productId)

            val extendedWalletId: String = product?.extendedWalletId ?: run {
                _navigation.postValue(SingleEvent(Navigation.TicketInformation))
                return@launch
            }

            val extendedWallet = extendedWalletRepository.singleExtendedWallet(extendedWalletId)

            // When the wallet is found, the event carries the product id from the earlier step,
            // and a null lookup still ends on ticket information.
            if (extendedWallet != null) {
                _navigation.postValue(SingleEvent(Navigation.ExtendedWallet(productId)))
            } else {
                _navigation.postValue(SingleEvent(Navigation.TicketInformation))
            }
        }
    }
}
