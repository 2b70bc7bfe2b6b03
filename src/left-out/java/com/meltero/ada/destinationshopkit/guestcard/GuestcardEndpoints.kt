/*
 * Declares the Retrofit calls for the guest-card API: a GET of the permissions and a POST of cart
 * items. The POST sends its two flags as query parameters, not in the body.
 */
package com.meltero.ada.destinationshopkit.guestcard

import com.meltero.ada.destinationshopkit.customer.v2.model.GuestCardCartRequestV2
import com.meltero.ada.destinationshopkit.guestcard.model.PermissionsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuestcardEndpoints {

    @GET("guestcards/permissions")
    fun permissions(): Call<PermissionsResponse>

    @POST("guestcards/cart")
    fun addToCart(@Body request: GuestCardCartRequestV2, @Query("clearNonEmptyCart") clearNonEmptyCart: Boolean, @Query("immediateCheckout") immediateCheckout: Boolean): Call<Void>
}
