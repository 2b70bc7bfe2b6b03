/*
 * Sends cart items to the V2 guestcard cart endpoint and returns the outcome as a Result. The
 * items are wrapped in one request body, and both flags are passed straight through as query
 * parameters.
 */
package com.meltero.ada.destinationshopkit.guestcard.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardApiClientV2(private val guestcardWebService: GuestcardWebServiceV2) {

    suspend fun addToCart(
        cartItems: List<GuestCardCartRequestV2.CartItem>,
        immediateCheckout: Boolean,
        clearNonEmptyCart: Boolean
    ): Result<Void> {
        // Switches to the IO dispatcher so the blocking network call does not occupy the caller's
        // thread, then hands the call and the shop's shared exception parser to the web service.
        return withContext(Dispatchers.IO) {
            guestcardWebService.execute(
                call = guestcardWebService.service.addToCart(
                    request = GuestCardCartRequestV2(cartItems),
                    clearNonEmptyCart = clearNonEmptyCart,
                    immediateCheckout = immediateCheckout
                ),
                apiExceptionParser = ShopApiClients.parseApiException
            )
        }
    }
}
