/*
 * Implements the guest card repository by delegating to GuestcardApiClientV3 and keeps no cache of
 * its own. Reading and creating external guest cards forward their arguments unchanged. Adding to
 * the cart first checks for a permission id, then wraps the local event item in a guest card cart
 * request before sending it.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.guestcard.GuestcardRepository
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServiceCategory
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest

internal class InMemoryGuestcardRepositoryV3(
    private val guestcardApiClient: GuestcardApiClientV3
) : GuestcardRepository {

    override suspend fun returnExternalGuestcardData(
        externalGuestcardId: String
    ): Result<List<GuestcardExternalResponse>> = guestcardApiClient.returnExternalGuestcardData(externalGuestcardId)

    override suspend fun createExternalGuestcard(
        externalGuestcardId: String,
        firstname: String,
        lastname: String,
        birthdate: String,
        ref: String
    ): Result<Void> = guestcardApiClient.createExternalGuestcard(externalGuestcardId, firstname, lastname, birthdate, ref)

    override suspend fun addToCart(item: LocalEventCartItem, immediateCheckout: Boolean, clearNonEmptyCart: Boolean): Result<Void> {
        // Without a permission id the item cannot be tied to a guest card, so no request is made
        // and a failure is returned at once.
        return if (item.permissionId == null) {
            Result.Failure(IllegalStateException("Guest card data missing."))
        } else {
            // The numeric event id is sent as a string, so 42 becomes "42".
            val request = LocalEventsCartRequest(item.eventId.toString(), item.dateTime, item.variants)
            val cartItem = GuestCardCartRequestV3.CartItem(
                GuestcardServiceCategory.EVENT.rawValue,
                item.permissionId,
                request
            )
            // A one-item list is sent, and both flags are passed through unchanged.
            guestcardApiClient.addToCart(listOf(cartItem), immediateCheckout, clearNonEmptyCart)
        }
    }
}
