/*
 * Declares the Retrofit routes for simple products: a GET for variants by product id, and POSTs
 * for offers and for cart additions.
 */
package com.meltero.ada.destinationshopkit.simpleProduct

import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductCartRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferRequest
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductOfferResponse
import com.meltero.ada.destinationshopkit.simpleProduct.model.SimpleProductVariantResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SimpleProductEndpoints {

    /**
     * Retrofit fills {productId} from the argument and URL-encodes it; the paths have no leading
     * slash, so they resolve relative to the base URL.
     */
    @GET("simple/variants/{productId}")
    fun variants(@Path("productId") productId: String): Call<List<SimpleProductVariantResponse>>

    @POST("simple/offers")
    fun offers(@Body request: SimpleProductOfferRequest): Call<SimpleProductOfferResponse>

    @POST("simple/cart")
    fun cart(@Body request: List<SimpleProductCartRequest>): Call<Unit>
}
