/*
 * Declares the Retrofit interface for the guestcard skipass API: four POST endpoints under
 * guestcards/, resolved against the base URL given to the web service. Each sends its request
 * object as the JSON body, carries an API_VERSION 3.0 header, and returns an unexecuted Call that
 * GuestcardSkipassApiClientV3 runs through execute.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardOfferRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardOffersResponseV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardPricesResponseV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassGuestcardVariantsResponseV3
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GuestcardSkipassEndpointsV3 {
    @POST("guestcards/variants")
    @Headers("API_VERSION: 3.0")
    fun requestVariants(@Body variantRequest: SkipassGuestcardVariantRequest): Call<SkipassGuestcardVariantsResponseV3>

    @POST("guestcards/offers")
    @Headers("API_VERSION: 3.0")
    fun requestOffer(@Body skipassOfferRequest: SkipassGuestcardOfferRequestV3): Call<SkipassGuestcardOffersResponseV3>

    @POST("guestcards/prices")
    @Headers("API_VERSION: 3.0")
    fun requestPrices(@Body skipassPricesRequest: SkipassGuestcardPricesRequest): Call<SkipassGuestcardPricesResponseV3>

    /**
     * The response type is Unit, so any body the server returns is not used by callers.
     */
    @POST("guestcards/cart")
    @Headers("API_VERSION: 3.0")
    fun addToCart(@Body skipassCartRequest: SkipassGuestcardCartRequest): Call<Unit>
}
