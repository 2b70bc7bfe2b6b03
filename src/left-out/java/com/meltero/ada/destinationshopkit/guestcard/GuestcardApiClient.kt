/*
 * Runs the guest-card web calls on the IO dispatcher. Each Retrofit call is turned into a Result
 * through the web service's execute, using the shared shop API exception parser.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestCardCartRequestV2
import com.meltero.ada.destinationshopkit.guestcard.model.PermissionsResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardApiClient(internal val guestcardWebService: GuestcardWebService) {

	suspend fun permissions(): Result<PermissionsResponse> = withContext(Dispatchers.IO) {
		guestcardWebService.execute(guestcardWebService.service.permissions(), ShopApiClients.parseApiException)
	}

	suspend fun addToCart(cartItems: List<GuestCardCartRequestV2.CartItemV2>, immediateCheckout: Boolean, clearNonEmptyCart: Boolean): Result<Void> = withContext(Dispatchers.IO) {
		// The cart items are wrapped in one GuestCardCartRequestV2. The endpoint takes
		// clearNonEmptyCart before immediateCheckout, which is the reverse of this method's
		// parameter order.
		guestcardWebService.execute(guestcardWebService.service.addToCart(GuestCardCartRequestV2(cartItems), clearNonEmptyCart, immediateCheckout), ShopApiClients.parseApiException)
	}
}
