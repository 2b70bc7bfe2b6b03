/*
 * Declares the Retrofit endpoints of the gamification content service, each a suspend call whose
 * reply comes wrapped in Result. The paths are relative, so they resolve against the base URL of
 * whatever Retrofit instance builds this interface. Geofence and QR-code events both return
 * EventResponse.
 */
package com.meltero.ada.destinationgamificationapi.v2

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationgamificationapi.v2.model.AdventureRemote
import com.meltero.ada.destinationgamificationapi.v2.model.AwardRemote
import com.meltero.ada.destinationgamificationapi.v2.model.BadgeRemote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface GamificationApiV2 {
    @GET("content/adventures")
    suspend fun getAdventures(): Result<List<AdventureRemote>>

    @GET("content/adventure")
    suspend fun getAdventure(@Query("id") id: String): Result<AdventureRemote>

    @POST("content/start-adventure")
    suspend fun startAdventure(@Body request: StartAdventureRequest): Result<AdventureRemote>

    /**
     * Send GPS coordinates and get back a list of completed Actions and achieved awards
     */
    @POST("content/geofence")
    suspend fun geofence(
        @Body geofenceRequest: GeofenceRequest
    ): Result<EventResponse>

    @POST("content/qr-code")
    suspend fun qrCode(@Body qrCodeRequest: QrCodeRequest): Result<EventResponse>

    @GET("content/adventures-rewards")
    suspend fun getAdventuresAndRewards(): Result<AdventuresAndRewardsResponse>

    /**
     * getBadge and getAward call the same path with the same query names; only the declared return
     * type differs, and it alone decides how the body is parsed.
     */
    @GET("content/reward")
    suspend fun getBadge(@Query("id") id: String, @Query("stepId") stepId: String, @Query("type") type: String): Result<BadgeRemote>

    @GET("content/reward")
    suspend fun getAward(@Query("id") id: String, @Query("stepId") stepId: String, @Query("type") type: String): Result<AwardRemote>

    @GET("content/rewards")
    suspend fun getRewards(): Result<RewardResponse>

    /**
     * Posts the adventure IDs to content-cache rather than content; the reply body is ignored as
     * Unit.
     */
    @POST("content-cache/user-state")
    suspend fun resetAdventures(@Body resetRequest: ResetRequest): Result<Unit>

    @PUT("content/redeem")
    suspend fun redeem(@Body redeemRequest: RedeemRequest): Result<AwardRemote>

}
