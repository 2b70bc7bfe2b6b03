/*
 * Declares the Retrofit routes for the skipass API, each tagged with a fixed API_VERSION header of
 * 5.0. Region reads are four GET methods, one for each combination of an optional region id path
 * and an optional date query, and the client chooses between them. Variants, prices, offers and
 * cart are four POST methods that carry their request object as the body. Every method returns an
 * unexecuted Call, which SkipassApiClientV5 hands to execute.
 */
package com.meltero.ada.destinationshopkit.skipass.v5

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteCartV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteCartVariantV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassOfferV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassPriceV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.RemoteSkipassVariantV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassOfferRequestV5
import com.meltero.ada.destinationshopkit.skipass.v5.models.SkipassRegionV5

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SkipassEndpointsV5 {
    /**
     * The version header is repeated on each method, so changing it means editing all eight
     * annotations.
     */
    @GET("skipass/regions")
    @Headers("API_VERSION: 5.0")
    fun getRegions(): Call<List<SkipassRegionV5>>

    @GET("skipass/regions")
    @Headers("API_VERSION: 5.0")
    fun getRegionsWithDate(@Query("date") date: String): Call<List<SkipassRegionV5>>

    @GET("skipass/regions/{regionId}")
    @Headers("API_VERSION: 5.0")
    fun getRegion(@Path("regionId") regionId: String): Call<SkipassRegionV5>

    @GET("skipass/regions/{regionId}")
    @Headers("API_VERSION: 5.0")
    fun getRegionWithDate(@Path("regionId") regionId: String, @Query("date") date: String): Call<SkipassRegionV5>

    @POST("skipass/variants")
    @Headers("API_VERSION: 5.0")
    fun requestVariants(@Body skipassVariantsRequest: SkipassVariantsRequest): Call<List<RemoteSkipassVariantV5>>

    @POST("skipass/prices")
    @Headers("API_VERSION: 5.0")
    fun requestPrices(@Body skipassPricesRequest: SkipassPricesRequest): Call<List<RemoteSkipassPriceV5>>

    @POST("skipass/offers")
    @Headers("API_VERSION: 5.0")
    fun requestOffer(@Body skipassOfferRequest: SkipassOfferRequestV5): Call<List<RemoteSkipassOfferV5>>

    /**
     * The body is the list itself, not a wrapper object, and the response is a single cart rather
     * than a list.
     */
    @POST("skipass/cart")
    @Headers("API_VERSION: 5.0")
    fun addToCart(@Body request: List<RemoteCartVariantV5>): Call<RemoteCartV5>
}
