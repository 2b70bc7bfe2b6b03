/*
 * Declares the Retrofit interface for the skipass API. Every method sends an API_VERSION: 3.0
 * header and uses a path relative to the base URL given to SkipassWebServiceV3. The GET methods
 * read regions, with or without a date. The POST methods send request bodies for variants, prices,
 * offers and the cart. Each method only returns an unexecuted Call, which SkipassApiClientV3
 * executes through the web service.
 */
package com.meltero.ada.destinationshopkit.skipass.v3

import com.meltero.ada.destinationshopkit.skipass.requests.SkipassCartRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassPricesRequest
import com.meltero.ada.destinationshopkit.skipass.requests.SkipassVariantsRequest
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassOffersV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.RemoteSkipassPriceV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassOfferRequestV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassRegionV3
import com.meltero.ada.destinationshopkit.skipass.v3.models.SkipassVariantsResponseV3
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SkipassEndpointsV3 {

    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions")
    fun getRegions(): Call<List<SkipassRegionV3>>

    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions")
    fun getRegionsWithDate(@Query("date") date: String?): Call<List<SkipassRegionV3>>

    /**
     * Retrofit URL-encodes regionId before substituting it into the path, because encoded defaults
     * to false.
     */
    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions/{regionId}")
    fun getRegion(@Path("regionId") regionId: String): Call<SkipassRegionV3>

    @Headers("API_VERSION: 3.0")
    @GET("skipass/regions/{regionId}")
    fun getRegionWithDate(@Path("regionId") regionId: String, @Query("date") date: String?): Call<SkipassRegionV3>

    @Headers("API_VERSION: 3.0")
    @POST("skipass/variants")
    fun requestVariants(@Body skipassVariantsRequest: SkipassVariantsRequest): Call<SkipassVariantsResponseV3>

    @Headers("API_VERSION: 3.0")
    @POST("skipass/prices")
    fun requestPrices(@Body skipassPricesRequest: SkipassPricesRequest): Call<List<RemoteSkipassPriceV3>>

    @Headers("API_VERSION: 3.0")
    @POST("skipass/offers")
    fun requestOffer(@Body skipassOfferRequest: SkipassOfferRequestV3): Call<RemoteSkipassOffersV3>

    /**
     * The call is typed as Unit because callers only use success or failure, not a response model.
     */
    @Headers("API_VERSION: 3.0")
    @POST("skipass/cart")
    fun addToCart(@Body skipassCartRequest: SkipassCartRequest): Call<Unit>
}
