/*
 * Retrofit endpoint that fetches a restaurant's free table times for a party size, starting from a
 * given moment.
 */
package com.meltero.ada.destinationlunchgateapi.availabilities

import com.meltero.ada.destinationexternalapi.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AvailabilitiesApi {

    /**
     * The timestamp and seat count are sent as filter query parameters, and since the function
     * suspends it must be called from a coroutine.
     */
    @GET("/api3/availabilities/{restaurant_hash}")
    suspend fun getAvailabilitiesForNumberOfSeatsFromTimestamp(
        @Path("restaurant_hash") restaurantHash: String,
        @Query("filter[start_sec]") timestamp: Long,
        @Query("filter[seats]") numberOfSeats: Int,
    ) : Result<TableAvailabilities>

}
