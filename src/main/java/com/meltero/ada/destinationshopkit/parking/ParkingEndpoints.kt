/*
 * Declares the Retrofit routes for parking. The two location lookups are GET requests with an
 * optional date query, while variants, offers, cart and discharge are POST requests. Each method
 * returns an unexecuted Call, which ParkingApiClient hands to its web service to run.
 */
package com.meltero.ada.destinationshopkit.parking

import com.meltero.ada.destinationshopkit.parking.model.ParkingLocation
import com.meltero.ada.destinationshopkit.parking.model.ParkingVariantDimensions
import com.meltero.ada.destinationshopkit.parking.request.ParkingCartRequestItem
import com.meltero.ada.destinationshopkit.parking.request.ParkingOfferRequest
import com.meltero.ada.destinationshopkit.parking.request.ParkingVariantDimensionsRequest
import com.meltero.ada.destinationshopkit.parking.response.ParkingOfferResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingEndpoints {

    @GET("parking/locations")
    fun locations(@Query("date") date: String?): Call<List<ParkingLocation>>

    @GET("parking/locations/{id}")
    fun location(@Path("id") id: String, @Query("date") date: String?): Call<ParkingLocation>

    @POST("parking/variants")
    fun variants(@Body body: ParkingVariantDimensionsRequest): Call<ParkingVariantDimensions>

    @POST("parking/offers")
    fun offers(@Body body: ParkingOfferRequest): Call<ParkingOfferResponse>

    @POST("parking/cart")
    fun cart(@Body request: List<ParkingCartRequestItem>): Call<Void>

    /**
     * This route has no body, so the order item is identified only by the orderItemId path
     * segment.
     */
    @POST("parking/discharge/{orderItemId}")
    fun discharge(@Path("orderItemId") orderItemId: Long): Call<Void>
}
