/*
 * Holds the coupon code the user types and applies it through the checkout repository. Text
 * changes store the code as a Success state, and onAddCoupon reads that code back, switches to
 * Loading and calls the repository on the IO dispatcher. It then posts either Success plus an
 * ON_ADD_COUPON event or a Failure carrying a readable message. Events go out on a separate
 * LiveData wrapped in SingleEvent, and the Factory builds the model from the environment's
 * repository.
 */
package com.meltero.ada.destinationcheckout.coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcheckout.DestinationCheckoutEnvironment
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.SingleEvent
import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationfoundationkit.resolve
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.common.ShopApiError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponViewModel(
    private val checkoutRepository: CheckoutRepository
) : ViewModel() {

    /**
     * Starts as Success with an empty code, so onAddCoupon has data even before any typing and
     * would send the empty string.
     */
    private val _state = MutableLiveData<Resource<String>>(Resource.Success(""))
    val state: LiveData<Resource<String>> get() = _state

    private val _event = MutableLiveData<SingleEvent<Event>?>(null)
    val event: LiveData<SingleEvent<Event>?> get() = _event

    enum class Event {
        ON_CHOOSE_COUPON, ON_ADD_COUPON
    }

    /**
     * Only the text is used; null becomes an empty code.
     */
    fun onCouponTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        _state.value = Resource.Success(s?.toString() ?: "")
    }

    fun onChooseCoupon() {
        viewModelScope.launch {
            _event.postValue(SingleEvent(Event.ON_CHOOSE_COUPON))
        }
    }

    fun onAddCoupon() {
        // Returns with no request when the current state carries no data.
        val coupon = _state.value?.data ?: return
        _state.value = Resource.Loading()
        // The background coroutine is why results use postValue, not value.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = checkoutRepository.applyCoupon(coupon)
                response.resolve()
                _state.postValue(Resource.Success(coupon))
                _event.postValue(SingleEvent(Event.ON_ADD_COUPON))
            } catch (t: Exception) {
                // Prefers the message of a ShopApiError body from an ApiException, then falls back
                // to the exception's own text.
                val errorMessage = ((t as? ApiException)?.body as? ShopApiError)?.let {
                    it.localizedMessage ?: it.message ?: it.toString()
                } ?: t.localizedMessage ?: t.message ?: t.toString()
                _state.postValue(Resource.Failure(t, errorMessage))
            }
        }
    }

    class Factory(private val env: DestinationCheckoutEnvironment) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts CouponViewModel or any supertype of it; every other class throws.
            if (modelClass.isAssignableFrom(CouponViewModel::class.java)) {
                return CouponViewModel(
                    env.checkoutRepository
                ) as T
            }
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
