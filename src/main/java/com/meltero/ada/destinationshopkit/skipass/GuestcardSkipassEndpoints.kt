/*
 * Declares the guestcard skipass HTTP API as Retrofit endpoints. Each method POSTs its request
 * object as the body to a path relative to the web service's base URL. It returns an unexecuted
 * Call, which GuestcardSkipassApiClient then runs through execute.
 */
package com.meltero.ada.destinationshopkit.skipass

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardOfferRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassGuestcardVariantRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOffersV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GuestcardSkipassEndpoints {

    @POST("guestcards/variants")
    fun requestVariants(@Body variantRequest: SkipassGuestcardVariantRequest): Call<SkipassVariantsResponseV2?>

    @POST("guestcards/offers")
    fun requestOffer(@Body skipassOfferRequest: SkipassGuestcardOfferRequest): Call<RemoteSkipassOffersV2?>

    /**
     * Prices come back as a bare JSON list, not wrapped in a response object.
     */
    @POST("guestcards/prices")
    fun requestPrices(@Body skipassPricesRequest: SkipassGuestcardPricesRequest): Call<List<RemoteSkipassPriceV2>?>

    /**
     * The response is typed as Unit, so any body is not mapped into a model.
     */
    @POST("guestcards/cart")
    fun addToCart(@Body skipassCartRequest: SkipassGuestcardCartRequest): Call<Unit?>
}
