/*
 * Declares the Retrofit calls for skipass regions, prices, offers, cart and variants. Every method
 * sends the header API_VERSION: 3.0 and returns an unexecuted Call, which the caller must execute
 * or enqueue. The region lookups come in pairs, with and without a date query parameter. Each POST
 * sends its request object as the body through the configured converter.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v2.models.SkipassOfferRequestV2
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassOffersV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassPriceV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassRegionV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassVariantsResponseV3

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface SkipassEndpointsV2 {

    /**
     * Same path as getRegionsWithDate, but no date query parameter is sent.
     */
    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions")
    fun getRegions(): Call<List<SkipassRegionV3>>

    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions")
    fun getRegionsWithDate(@Query("date") date: String): Call<List<SkipassRegionV3>>

    /**
     * Retrofit fills {regionId} from region and URL-encodes it, since the path is not marked as
     * encoded.
     */
    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions/{regionId}")
    fun getRegion(@Path("regionId") region: String): Call<SkipassRegionV3>

    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions/{regionId}")
    fun getRegionWithDate(@Path("regionId") region: String, @Query("date") date: String): Call<SkipassRegionV3>

    @POST("skipass/prices")
    @Headers("API_VERSION: 3.0")
    fun requestPrices(@Body skipassPricesRequest: SkipassPricesRequest): Call<List<RemoteSkipassPriceV3>>

    @POST("skipass/offers")
    @Headers("API_VERSION: 3.0")
    fun requestOffer(@Body skipassOfferRequest: SkipassOfferRequestV2): Call<RemoteSkipassOffersV3>

    /**
     * The body maps to Unit, so the caller learns only whether the call succeeded.
     */
    @POST("skipass/cart")
    @Headers("API_VERSION: 3.0")
    fun addToCart(@Body skipassCartRequest: SkipassCartRequest): Call<Unit>

    @POST("skipass/variants")
    @Headers("API_VERSION: 3.0")
    fun requestVariants(@Body skipassVariantsRequest: SkipassVariantsRequest): Call<SkipassVariantsResponseV3>
}
