/*
 * Declares the Retrofit contract for the guestcard transport calls. Each is a POST whose argument
 * is sent as the request body. Its relative path is resolved against the base URL given to
 * GuestcardTransportWebserviceV2, and nothing is sent until the returned Call is executed.
 */
package com.meltero.ada.destinationshopkit.transport.v2

import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.response.TransportOfferResponse
import com.meltero.ada.destinationshopkit.transport.response.TransportVariantDimensionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestcardTransportEndpointsV2 {

    @POST("guestcards/variants")
    fun variants(@Body requestTransport: GuestcardVariantDimensionsRequestTransport): Call<TransportVariantDimensionResponse>

    @POST("guestcards/offers")
    fun offers(@Body offerRequest: GuestcardOfferRequestTransport): Call<TransportOfferResponse>

    /**
     * Call<Unit> means the response body is not needed, so only the call's outcome matters to
     * callers.
     */
    @POST("guestcards/cart")
    fun cart(@Body cartRequest: GuestcardCartRequestTransport): Call<Unit>
}
