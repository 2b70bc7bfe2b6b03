/*
 * Implements the guestcard repository for V2 by turning one local event cart item into a one-item
 * guestcard cart request and sending it through the V2 API client. The external guestcard
 * operations are not available here: they throw instead of returning a Result, so only addToCart
 * does real work.
 */
package com.meltero.ada.destinationshopkit.guestcard.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.guestcard.GuestcardRepository
import com.meltero.ada.destinationshopkit.guestcard.model.GuestcardServiceCategory
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventCartItem
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest

internal class InMemoryGuestcardRepositoryV2(
    private val guestcardApiClient: GuestcardApiClientV2
) : GuestcardRepository {
    /**
     * Throws rather than returning a Failure, so callers must not route external guestcard lookups
     * or creation to this repository.
     */
    override suspend fun returnExternalGuestcardData(externalGuestcardId: String): Result<List<GuestcardExternalResponse>> =
        throw IllegalStateException("V2 does not support external guestcard operations")

    override suspend fun createExternalGuestcard(
        externalGuestcardId: String,
        firstname: String,
        lastname: String,
        birthdate: String,
        ref: String
    ): Result<Void> =
        throw IllegalStateException("V2 does not support external guestcard operations")

    override suspend fun addToCart(
        item: LocalEventCartItem,
        immediateCheckout: Boolean,
        clearNonEmptyCart: Boolean
    ): Result<Void> {
        // A guestcard cart item cannot be built without a permission id, so this returns a Failure
        // before any network call is made.
        if (item.permissionId == null) {
            return Result.Failure(IllegalStateException("Guest card data missing."))
        }

        // The event id is sent in its string form, together with the item's date-time and
        // variants.
        val request = LocalEventsCartRequest(
            id = item.eventId.toString(),
            dateTime = item.dateTime,
            variants = item.variants
        )

        // Every item sent from here is tagged with the EVENT category, and the permission id,
        // already checked for null above, is sent as a string.
        val cartItem = GuestCardCartRequestV2.CartItem(
            category = GuestcardServiceCategory.EVENT.rawValue,
            permissionId = item.permissionId.toString(),
            payload = request
        )

        // The request always holds exactly one cart item, and the client's Result is returned
        // unchanged.
        return guestcardApiClient.addToCart(
            cartItems = listOf(cartItem),
            immediateCheckout = immediateCheckout,
            clearNonEmptyCart = clearNonEmptyCart
        )
    }
}
