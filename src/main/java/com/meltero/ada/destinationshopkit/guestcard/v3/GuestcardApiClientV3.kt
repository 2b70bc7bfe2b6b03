/*
 * Wraps the version-3 guest-card endpoints as suspend calls. Each method builds its request object
 * and switches to the IO dispatcher. It then creates the Retrofit call through the web service's
 * service proxy. That call goes to the same web service's execute with the shared API-exception
 * parser, which yields the Result.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuestcardApiClientV3(
    private val guestcardWebService: GuestcardWebServiceV3
) {
    suspend fun addToCart(
        cartItems: List<GuestCardCartRequestV3.CartItem>,
        immediateCheckout: Boolean,
        clearNonEmptyCart: Boolean
    ): Result<Void> = withContext(Dispatchers.IO) {
        val request = GuestCardCartRequestV3(cartItems = cartItems)
        // The endpoint takes clearNonEmptyCart before immediateCheckout, the reverse of this
        // method's parameters. Both are Booleans, so a swap would still compile; keep the
        // positions matched.
        guestcardWebService.service.addToCart(request, clearNonEmptyCart, immediateCheckout)
            .let { guestcardWebService.execute(it, ShopApiClients.parseApiException) }
    }

    suspend fun returnExternalGuestcardData(
        externalGuestcardId: String
    ): Result<List<GuestcardExternalResponse>> = withContext(Dispatchers.IO) {
        val request = GuestcardExternalRequestV3(externalGuestcardId = externalGuestcardId)
        // The endpoint takes a list body, so the single id is sent as a one-element list.
        guestcardWebService.service.returnExternalGuestcardData(listOf(request))
            .let { guestcardWebService.execute(it, ShopApiClients.parseApiException) }
    }

    suspend fun createExternalGuestcard(
        externalGuestcardId: String,
        firstname: String,
        lastname: String,
        birthdate: String,
        ref: String
    ): Result<Void> = withContext(Dispatchers.IO) {
        val person = GuestcardCreateExternalRequestV3.Person(
            firstname = firstname,
            lastname = lastname,
            birthdate = birthdate,
            ref = ref
        )
        // Only one person is sent, and the request itself is wrapped in a one-element list for the
        // endpoint.
        val request = GuestcardCreateExternalRequestV3(
            externalGuestcardId = externalGuestcardId,
            persons = listOf(person)
        )
        guestcardWebService.service.createExternalGuestcard(listOf(request))
            .let { guestcardWebService.execute(it, ShopApiClients.parseApiException) }
    }
}
