/*
 * Declares the Retrofit interface for the skipass API. Region reads are GET requests, with an
 * optional date sent as a query parameter. Variants, prices, offers and cart additions are POST
 * requests whose request objects are sent as the body. Paths are relative, so they resolve against
 * the base URL of the Retrofit instance that creates the proxy.
 */
package com.meltero.ada.destinationshopkit.skipass.v2

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassOffersV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.RemoteSkipassPriceV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassRegionV2
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassVariantsResponseV2
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SkipassEndpointsV2 {

    @GET("skipass/regions/{regionId}")
    fun getRegion(@Path("regionId")regionId : String): Call<SkipassRegionV2>

    @GET("skipass/regions/{regionId}")
    fun getRegionWithDate(@Path("regionId") regionId: String, @Query("date") date: String): Call<SkipassRegionV2>

    /**
     * Declared as a property, so the GET annotation targets its getter; each read yields a new
     * Call, and a Call can be executed only once.
     */
    @get:GET("skipass/regions")
    val regions: Call<List<SkipassRegionV2>>

    @GET("skipass/regions")
    fun getRegionsWithDate(@Query("date") date: String): Call<List<SkipassRegionV2>>

    @POST("skipass/variants")
    fun requestVariants(@Body skipassVariantsRequest: SkipassVariantsRequest): Call<SkipassVariantsResponseV2>

    @POST("skipass/prices")
    fun requestPrices(@Body skipassPricesRequest: SkipassPricesRequest): Call<List<RemoteSkipassPriceV2>>

    @POST("skipass/offers")
    fun requestOffer(@Body skipassOfferRequest: SkipassOfferRequestV2): Call<RemoteSkipassOffersV2>

    @POST("skipass/cart")
    fun addToCart(@Body skipassCartRequest: SkipassCartRequest): Call<Unit>
}
