/*
 * Declares the Retrofit interface for four guestcard skipass calls. Each one POSTs its request
 * object as the body and returns a Call that the client executes. Response types match what
 * GuestcardSkipassApiClientV2 returns: variants, offers, a list of prices or nothing.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOffersV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassGuestcardOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestcardSkipassEndpointsV2 {

    /**
     * These paths have no leading slash, so Retrofit resolves them against the path of the base
     * URL rather than the host root.
     */
    @POST("guestcards/variants")
    fun requestVariants(
        @Body variantRequest: SkipassGuestcardVariantRequest
    ): Call<SkipassVariantsResponseV2>

    @POST("guestcards/offers")
    fun requestOffer(
        @Body skipassOfferRequest: SkipassGuestcardOfferRequestV2
    ): Call<RemoteSkipassOffersV2>

    @POST("guestcards/prices")
    fun requestPrices(
        @Body skipassPricesRequest: SkipassGuestcardPricesRequest
    ): Call<List<RemoteSkipassPriceV2>>

    /**
     * Unit as the response type means any body is not used; the client only reports success or
     * failure.
     */
    @POST("guestcards/cart")
    fun addToCart(
        @Body skipassCartRequest: SkipassGuestcardCartRequest
    ): Call<Unit>
}
