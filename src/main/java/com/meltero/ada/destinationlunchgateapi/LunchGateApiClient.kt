/*
 * Wraps the LunchGate reservation and availability endpoints behind suspend functions that return
 * Result. The configuration supplies two things: the API key, which an interceptor adds to every
 * request, and the base URL, which goes to ApiBuilder with the OkHttp client and a Gson instance.
 * That Gson instance maps ZonedDateTime values to epoch seconds. Every collaborator is lazy, so
 * nothing is built until the first call, and after that the client, Gson and each API proxy are
 * reused.
 */
package com.meltero.ada.destinationlunchgateapi

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationlunchgateapi.availabilities.AvailabilitiesApi
import com.meltero.ada.destinationlunchgateapi.availabilities.TableAvailabilities
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationRequest
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationResponse
import com.meltero.ada.destinationlunchgateapi.reservations.ReservationsApi
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.ZonedDateTime
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class LunchGateApiClient(private val lunchGateConfiguration: LunchGateConfiguration) {

    private val apiKeyInterceptor by lazy { ApiKeyInterceptor(lunchGateConfiguration) }
    private val loggingInterceptor by lazy {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    private val client by lazy {
        OkHttpClient.Builder()
            .addInterceptor(apiKeyInterceptor)
            .build()
    }

    private val zonedDateTimeTypeAdapter by lazy { ZonedDateTimeTypeAdapter() }

    /**
     * Registering the adapter for ZonedDateTime makes request and response dates travel as
     * epoch-second numbers rather than Gson's reflective object form.
     */
    private val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(ZonedDateTime::class.java, zonedDateTimeTypeAdapter)
            .create()
    }

    private val apiBuilder by lazy { ApiBuilder(lunchGateConfiguration.baseUrl, client, gson) }

    /**
     * Both proxies come from one ApiBuilder, so they share the same client, Gson and base URL.
     */
    private val reservationsApi by lazy { apiBuilder.build(ReservationsApi::class.java) }
    private val availabilitiesApi by lazy { apiBuilder.build(AvailabilitiesApi::class.java) }

    suspend fun getReservation(reservationHash: String): Result<ReservationResponse.Data> = reservationsApi.getReservation(reservationHash)
    suspend fun createReservation(reservationRequest: ReservationRequest): Result<ReservationResponse> = reservationsApi.createReservation(reservationRequest)

    suspend fun getAvailabilitiesForNumberOfSeatsFromTimestamp(restaurantHash: String, timestamp: Long, seats: Int): Result<TableAvailabilities> =
        availabilitiesApi.getAvailabilitiesForNumberOfSeatsFromTimestamp(restaurantHash, timestamp, seats)
}
