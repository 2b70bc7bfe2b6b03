/*
 * Loads the active coupons from the repository's current orders and tracks which one the user has
 * picked. Loading runs once, launched from init on the view model's scope. It converts order items
 * to coupon UI models on the IO dispatcher and posts them to coupons. selectCoupon re-posts that
 * list with new selection flags, and Factory builds the view model from the checkout environment.
 */
package com.meltero.ada.destinationcheckout.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationshopkit.common.model.OrderModelType
import com.meltero.ada.destinationshopkit.orders.OrdersRepository
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseCouponViewModel internal constructor(
    private val ordersRepository: OrdersRepository,
    private val features: Configurations.Configuration.Features,
) : ViewModel() {

    private val _coupons = MutableLiveData<List<WalletItemUiModel.Coupon>>()
    val coupons: LiveData<List<WalletItemUiModel.Coupon>> get() = _coupons

    init {
        viewModelScope.launch {
            loadCoupons()
        }
    }

    fun selectCoupon(couponCode: String) {
        // This works on the last value set, so a call made before loading has posted anything is
        // lost. Every item whose code equals couponCode becomes selected and all others are
        // cleared: selecting "B" from A, B, C leaves only B selected, and an unknown code clears
        // all.
        _coupons.postValue(_coupons.value?.map {
            it.copy(isSelected = couponCode == it.couponCode)
        })
    }

    private suspend fun loadCoupons() {
        val getCoupons = withContext(context = Dispatchers.IO) {
            // The orders' current value is read once here. If it is null nothing is posted, and
            // later order changes are not picked up. Only COUPON items are converted, and null
            // results, non-coupon results and non-ACTIVE coupons are dropped.
            ordersRepository.orders.value?.flatMap { order ->
                order.items.asSequence()
                    .filter { orderItem -> orderItem.type == OrderModelType.COUPON }
                    .mapNotNull { WalletItemUiModel.create(order, it, ordersRepository, features.depot, features.parking, features.coupon) }
                    .filterIsInstance<WalletItemUiModel.Coupon>()
                    .filter { it.state == WalletFilterDetails.State.ACTIVE }
            }
        }
        // An empty list is still posted, so observers can tell "no coupons" apart from "not
        // loaded".
        getCoupons?.let { _coupons.postValue(it) }
    }

    class Factory(
        private val env: DestinationCheckoutEnvironment,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(ChooseCouponViewModel::class.java)) {
                ChooseCouponViewModel(
                    ordersRepository = env.ordersRepository,
                    features = env.configuration().features,
                ) as T
            } else {
                // Any class that is not assignable from ChooseCouponViewModel is rejected, which
                // keeps the unchecked cast above from producing the wrong type.
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
    }
}
