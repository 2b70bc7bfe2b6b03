/*
 * Adds a local event item to the cart through the guest-card cart endpoint and clears the cart by
 * deleting the order through the checkout client. The item is wrapped as an event-category cart
 * item that carries its permission and guest card ids. addToCart fails locally, with no network
 * call, when either id is null.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.cart.CartRepository
import com.meltero.ada.destinationshopkit.checkout.CheckoutApiClient
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestCardCartRequestV2
import com.meltero.ada.destinationshopkit.customer.v2.model.GuestcardServiceV2
import com.meltero.ada.destinationshopkit.localEvents.LocalEventCartRepository
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestCardCartRepository(private val apiClient: GuestcardApiClient, private val checkoutApiClient: CheckoutApiClient): LocalEventCartRepository, CartRepository {

	override suspend fun addToCart(
		item: LocalEventCartItem,
		immediateCheckout: Boolean,
		clearNonEmptyCart: Boolean
	): Result<Void> {
		// Both ids are needed to build the guest-card item. They are sent as strings using
		// toString.
		return if (item.permissionId != null && item.guestcardId != null) {
			val request = LocalEventsCartRequest(item.eventId, item.dateTime, item.variants)
			val guestCardRequest = GuestCardCartRequestV2.CartItemV2(GuestcardServiceV2.Category.EVENT.rawValue, item.permissionId.toString(), item.guestcardId.toString(), request)
			apiClient.addToCart(listOf(guestCardRequest), immediateCheckout, clearNonEmptyCart)
		} else {
			Result.Failure(IllegalStateException("Guest card data missing."))
		}
	}

	/**
	 * Order deletion runs on the IO dispatcher, and the checkout client's result is returned
	 * unchanged.
	 */
	override suspend fun deleteCart(): Result<Void> = withContext(Dispatchers.IO) {
		checkoutApiClient.deleteOrder()
	}
}
