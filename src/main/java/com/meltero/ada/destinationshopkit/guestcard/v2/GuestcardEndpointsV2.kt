/*
 * Declares the Retrofit endpoint that POSTs a V2 cart request to guestcards/cart, sending both
 * flags as query parameters and expecting no response body.
 */
package com.meltero.ada.destinationshopkit.guestcard.v2

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface GuestcardEndpointsV2 {
    @POST("guestcards/cart")
    fun addToCart(
        @Body request: GuestCardCartRequestV2,
        @Query("clearNonEmptyCart") clearNonEmptyCart: Boolean,
        @Query("immediateCheckout") immediateCheckout: Boolean
    ): Call<Void>
}
