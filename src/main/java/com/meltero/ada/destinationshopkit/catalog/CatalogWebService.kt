/*
 * Declares the Retrofit endpoints for catalog products and builds them through the Caller base
 * class, which receives the base URL, HTTP client and Gson instance.
 */
package com.meltero.ada.destinationshopkit.catalog

import com.meltero.ada.destinationfoundationkit.Caller
import com.meltero.ada.destinationshopkit.catalog.model.AccessoryProduct
import com.meltero.ada.destinationshopkit.catalog.model.RailwayTransportProduct
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

class CatalogWebService(
    baseUrl: String,
    okhttpClient: OkHttpClient,
    gson: Gson
) : Caller(baseUrl, okhttpClient, gson) {
    /**
     * This is created once at construction and shared by every call made through this instance.
     */
    val service: EndPoints = createService(EndPoints::class.java)

    interface EndPoints {
        // Both endpoints use the same path, so only the declared response type decides how the
        // body is parsed.
        @GET("catalog/products/{productId}")
        fun railwayProduct(@Path("productId") productId: String): Call<RailwayTransportProduct>

        @GET("catalog/products/{productId}")
        fun accessoryProduct(@Path("productId") productId: String): Call<AccessoryProduct>
    }
}
