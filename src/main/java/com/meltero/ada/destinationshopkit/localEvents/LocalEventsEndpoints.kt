/*
 * Declares the Retrofit routes for local events: listing all events, fetching one event, fetching
 * contingents for a date range and adding an event to the cart. Each route returns an unexecuted
 * Call, which LocalEventsApiClient then runs.
 */
package com.meltero.ada.destinationshopkit.localEvents

import com.meltero.ada.destinationshopkit.localEvents.model.ContingentsResponse
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEvent
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsCartRequest
import com.meltero.ada.destinationshopkit.localEvents.model.LocalEventsResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LocalEventsEndpoints {

    @GET("events/contingent")
    fun getEventContingent(
        @Query("id") id: String,
        @Query("type") type: String, // variantTypeValue send as Long
        @Query("dateFrom") dateFrom: String,
        @Query("dateTo") dateTo: String?
    ): Call<ContingentsResponse>

    @GET("events")
    fun getEvents(): Call<LocalEventsResponse>

    /**
     * A null permissionId leaves out the touristcardPermissionId query parameter, because Retrofit
     * skips null query values.
     */
    @GET("events/{eventId}/")
    fun getEvent(@Path("eventId") eventId: Long, @Query("touristcardPermissionId") permissionId: Int?): Call<LocalEvent>

    @POST("events/cart")
    fun addToCart(@Body cardRequest: LocalEventsCartRequest): Call<Void>
}
