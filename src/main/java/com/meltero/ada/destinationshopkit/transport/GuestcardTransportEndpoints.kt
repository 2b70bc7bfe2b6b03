/*
 * Declares the three guestcard POST endpoints, one each for variants, offers and cart. Each takes
 * a guestcard request wrapper as its body. Each returns a Call that GuestcardTransportApiClient
 * executes.
 */
package com.meltero.ada.destinationshopkit.transport

import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestcardTransportEndpoints {
    @POST("guestcards/variants")
    fun variants(@Body request: GuestcardVariantDimensionsRequestTransport): Call<TransportVariantDimensionResponse>

    @POST("guestcards/offers")
    fun offers(@Body request: GuestcardOfferRequestTransport): Call<TransportOfferResponse>

    /**
     * The body maps to Unit, so nothing from the response is read.
     */
    @POST("guestcards/cart")
    fun cart(@Body request: GuestcardCartRequestTransport): Call<Unit>
}
