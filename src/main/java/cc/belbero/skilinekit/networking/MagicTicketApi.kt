/*
 * Declares the Retrofit ticket endpoints that MagicTicketWebservice wraps. Endpoints taking a
 * request object post it as the body. The others send every value, including apiKey and authToken,
 * as URL query parameters. findManualLifts and getManualLiftRides carry no credentials at all.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.api.ticket.DeleteManualLiftRidesResponse
import cc.belbero.api.ticket.FindManualLiftsResponse
import cc.belbero.api.ticket.ManualLiftRidesResponse
import cc.belbero.skilinekit.networking.data.CreateTicketAutoMagicRequest
import cc.belbero.skilinekit.networking.data.CreateTicketAutoMagicResponse
import cc.belbero.skilinekit.networking.data.FindSkiingdayIdsRequest
import cc.belbero.skilinekit.networking.data.FindSkiingdayIdsResponse
import cc.belbero.skilinekit.networking.data.FindTicketGraphsRequest
import cc.belbero.skilinekit.networking.data.FindTicketGraphsResponse
import cc.belbero.skilinekit.networking.data.GetContractResponse
import cc.belbero.skilinekit.networking.data.GetSkiDayForBelberoCodeResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MagicTicketApi {

    @POST("User/createTicketAutoMagic.php")
    fun createTicket(@Body body: CreateTicketAutoMagicRequest): Call<CreateTicketAutoMagicResponse>

    /**
     * Retrofit adds one resortIds parameter per collection element, so [3, 7] gives
     * resortIds=3&resortIds=7. includeSigned defaults to false, and MagicTicketWebservice never
     * overrides it.
     */
    @GET("Ticket/checkResortContracts.php")
    fun checkResortContracts(
        @Query("resortIds") resortIds: Collection<Int>,
        @Query("apiKey") apiKey: String,
        @Query("authToken") authToken: String,
        @Query("includeSigned") isIncludeSigned: Boolean = false,
    ): Call<GetContractResponse>

    @POST("Ticket/findSkiingdayIds.php")
    fun findSkiingdayIds(@Body body: FindSkiingdayIdsRequest): Call<FindSkiingdayIdsResponse>

    @POST("Ticket/findTicketGraphs.php")
    fun findTicketGraphs(@Body body: FindTicketGraphsRequest): Call<FindTicketGraphsResponse>

    @GET("Ticket/findManualLifts.php")
    fun findManualLifts(
        @Query("resortId") resortId: Int
    ): Call<FindManualLiftsResponse>

    @GET("Ticket/getManualLiftRides.php")
    fun getManualLiftRides(
        @Query("skiingdayId") skiingdayId: Long,
    ): Call<ManualLiftRidesResponse>

    /**
     * Adds a ride through a GET request, with all arguments in the query string, and returns the
     * same ride list type as getManualLiftRides.
     */
    @GET("Ticket/addManualLiftRide.php")
    fun addManualLiftRide(
        @Query("skiingdayId") skiingdayId: Long,
        @Query("liftId") liftId: Int,
        @Query("authToken") authToken: String,
        @Query("apiKey") apiKey: String
    ): Call<ManualLiftRidesResponse>

    /**
     * The lift id is sent under the query name id rather than liftId, and the response type
     * differs from the add call.
     */
    @GET("Ticket/deleteManualLiftRide.php")
    fun deleteManualLiftRide(
        @Query("skiingdayId") skiingdayId: Long,
        @Query("id") liftId: Int,
        @Query("authToken") authToken: String,
        @Query("apiKey") apiKey: String
    ): Call<DeleteManualLiftRidesResponse>

    /**
     * The belbero code is sent as the query parameter "slc".
     */
    @GET("Ticket/getSkiingDayForSlc.php")
    fun getSkiingDayForBelberoCode(
        @Query("slc") belberoCode: String,
        @Query("authToken") authToken: String,
        @Query("apiKey") apiKey: String
    ): Call<GetSkiDayForBelberoCodeResponse>
}
