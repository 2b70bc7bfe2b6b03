/*
 * Declares the Retrofit endpoints for guestcard transport V3: three POST calls whose paths resolve
 * against the base URL given to the webservice. Each sends its request object as the body and
 * returns a Call that GuestcardTransportApiClientV3 executes.
 */
package com.meltero.ada.destinationshopkit.transport.v3

import com.meltero.ada.destinationshopkit.transport.request.GuestcardCartRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardOfferRequestTransport
import com.meltero.ada.destinationshopkit.transport.request.GuestcardVariantDimensionsRequestTransport
import com.meltero.ada.destinationshopkit.transport.v3.model.TransportGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.transport.v3.model.TransportGuestcardVariantsResponseV3
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GuestcardTransportEndpointsV3 {
    /**
     * The API_VERSION header is set on each method separately, so a new endpoint here needs the
     * same annotation to be sent as version 3.0.
     */
    @Headers("API_VERSION: 3.0")
    @POST("guestcards/variants")
    fun variants(
        @Body request: GuestcardVariantDimensionsRequestTransport,
    ): Call<TransportGuestcardVariantsResponseV3>

    @Headers("API_VERSION: 3.0")
    @POST("guestcards/offers")
    fun offers(
        @Body request: GuestcardOfferRequestTransport,
    ): Call<TransportGuestcardOffersResponseV3>

    @Headers("API_VERSION: 3.0")
    @POST("guestcards/cart")
    fun cart(
        @Body request: GuestcardCartRequestTransport,
    ): Call<Unit>
}
