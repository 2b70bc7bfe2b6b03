/*
 * Declares the Retrofit endpoints for items, activities, adventures and user state; Retrofit
 * builds the implementation, and every suspend call returns its body wrapped in Result. Reads are
 * GET requests with a path id or query filters. State changes are POST requests on the resource
 * path plus a colon action (redeem, collect-items, start).
 */
package com.meltero.ada.destinationgamificationapi.v1

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationgamificationapi.v1.model.CollectItemsResponse
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteActivity
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteAdventure
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItem
import com.meltero.ada.destinationgamificationapi.v1.model.RemoteItemType

import kotlin.Unit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GamificationApiV1 {

    /**
     * Retrofit leaves a null achieved or redeemed out of the query, so the request carries no such
     * filter. The type is always sent, written with the enum's toString, such as BADGE.
     */
    @GET("items")
    suspend fun getItems(
        @Query("type") type: RemoteItemType,
        @Query("achieved") achieved: Boolean?,
        @Query("redeemed") redeemed: Boolean?,
    ): Result<List<RemoteItem>>

    @GET("items/{id}")
    suspend fun getItem(
        @Path("id") id: String,
        @Query("type") type: RemoteItemType,
    ): Result<RemoteItem>

    @POST("items/{id}:redeem")
    suspend fun redeemItem(
        @Path("id") id: String,
    ): Result<RemoteItem>

    @GET("activities")
    suspend fun getActivities(
        @Query("code") code: String
    ): Result<List<RemoteActivity>>

    @GET("activities/{id}")
    suspend fun getActivity(
        @Path("id") id: String,
    ): Result<RemoteActivity>

    /**
     * A null latitude or longitude is omitted from the query string rather than sent empty.
     */
    @POST("activities/{id}:collect-items")
    suspend fun collectItems(
        @Path("id") id: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Result<CollectItemsResponse>

    @GET("adventures")
    suspend fun getAdventures(): Result<List<RemoteAdventure>>

    @GET("adventures/{id}")
    suspend fun getAdventure(
        @Path("id") id: String,
    ): Result<RemoteAdventure>

    @POST("adventures/{id}:start")
    suspend fun startAdventure(
        @Path("id") id: String,
    ): Result<RemoteAdventure>

    /**
     * The request is a POST to user-state with a ResetRequest body, and the Unit result carries no
     * payload.
     */
    @POST("user-state")
    suspend fun resetAdventures(
        @Body resetRequest: ResetRequest
    ): Result<Unit>
}
