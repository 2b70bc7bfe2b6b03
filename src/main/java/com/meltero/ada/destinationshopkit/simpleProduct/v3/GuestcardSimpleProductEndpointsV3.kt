/*
 * Declares the Retrofit endpoints for guestcard simple products as three POST methods, each
 * sending its request object as the body. The relative paths resolve against the base URL of the
 * Retrofit instance that creates the proxy.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v3

import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardOfferRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardVariantDimensionsRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.v3.model.SimpleProductGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.simpleProduct.v3.model.SimpleProductGuestcardVariantsResponseV3
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GuestcardSimpleProductEndpointsV3 {

    @Headers("API_VERSION: 3.0")
    @POST("guestcards/variants")
    fun variants(@Body request: GuestcardVariantDimensionsRequestSimple): Call<SimpleProductGuestcardVariantsResponseV3>

    @Headers("API_VERSION: 3.0")
    @POST("guestcards/offers")
    fun offers(@Body request: GuestcardOfferRequestSimple): Call<SimpleProductGuestcardOffersResponseV3>

    /**
     * With Unit as the response type, the body of a successful reply is not mapped to any model.
     */
    @Headers("API_VERSION: 3.0")
    @POST("guestcards/cart")
    fun cart(@Body request: GuestcardCartRequestSimple): Call<Unit>
}
