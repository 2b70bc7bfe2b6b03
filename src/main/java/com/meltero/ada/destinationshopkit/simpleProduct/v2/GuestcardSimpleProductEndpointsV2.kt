/*
 * Declares three POST endpoints that the v2 guestcard client calls. Their paths are relative to
 * the webservice's base URL, and each endpoint sends its request object as the body.
 */
package com.meltero.ada.destinationshopkit.simpleProduct.v2

import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardCartRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardOfferRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.GuestcardVariantDimensionsRequestSimple
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestcardSimpleProductEndpointsV2 {
    /**
     * Returns a bare list, unlike offers, which wraps its results in a response object.
     */
    @POST("guestcards/variants")
    fun variants(@Body request: GuestcardVariantDimensionsRequestSimple): Call<List<SimpleProductVariantResponse>>

    @POST("guestcards/offers")
    fun offers(@Body request: GuestcardOfferRequestSimple): Call<SimpleProductOfferResponse>

    /**
     * Call<Unit> maps no response body to a model.
     */
    @POST("guestcards/cart")
    fun cart(@Body request: GuestcardCartRequestSimple): Call<Unit>
}
