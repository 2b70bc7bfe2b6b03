/*
 * Retrofit suspend endpoints for reading one reservation by hash and for creating one. Each path
 * starts with a slash, so it resolves from the host root of the base URL and drops any base path
 * there.
 */
package com.meltero.ada.destinationlunchgateapi.reservations

import com.meltero.ada.destinationexternalapi.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReservationsApi {

    @GET("/api3/reservations/{reservation_hash}")
    suspend fun getReservation(@Path("reservation_hash") reservationHash: String): Result<ReservationResponse.Data>

    @POST("/api3/reservations")
    suspend fun createReservation(@Body reservationRequest: ReservationRequest): Result<ReservationResponse>
}
