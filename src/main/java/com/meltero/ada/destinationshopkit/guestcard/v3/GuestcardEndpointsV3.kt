/*
 * Declares the Retrofit POST calls for guest cards, each sending the API_VERSION 3.0 header; the
 * client builds the Call and runs it.
 */
package com.meltero.ada.destinationshopkit.guestcard.v3

import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardExternalResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface GuestcardEndpointsV3 {

    @Headers("API_VERSION: 3.0")
    @POST("guestcards/external")
    fun returnExternalGuestcardData(
        @Body request: List<GuestcardExternalRequestV3>
    ): Call<List<GuestcardExternalResponse>>

    /**
     * Both flags go in the query string, not the body; Void means callers get no response payload.
     */
    @Headers("API_VERSION: 3.0")
    @POST("guestcards/cart")
    fun addToCart(
        @Body request: GuestCardCartRequestV3,
        @Query("clearNonEmptyCart") clearNonEmptyCart: Boolean,
        @Query("immediateCheckout") immediateCheckout: Boolean
    ): Call<Void>

    @Headers("API_VERSION: 3.0")
    @POST("guestcards")
    fun createExternalGuestcard(
        @Body request: List<GuestcardCreateExternalRequestV3>
    ): Call<Void>
}
