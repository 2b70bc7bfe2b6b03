/*
 * Declares the moments service's Retrofit endpoints as suspend functions, each returning a Result
 * around the remote model. The GET calls fetch activities, adventures and items as lists or by id.
 * The POST calls act on one resource addressed by id, with a colon-prefixed verb appended to the
 * path.
 */
package com.meltero.ada.destinationmymomentsapi

import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationmymomentsapi.model.CollectItemsResponse
import com.meltero.ada.destinationmymomentsapi.model.RemoteActivity
import com.meltero.ada.destinationmymomentsapi.model.RemoteAdventure
import com.meltero.ada.destinationmymomentsapi.model.RemoteItem
import com.meltero.ada.destinationmymomentsapi.model.RemoteItemType
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MyMomentApi {

    /**
     * code is always sent as a query parameter, so the request is activities?code= followed by the
     * given value.
     */
    @GET("activities")
    suspend fun getActivities(@Query("code") code: String): Result<List<RemoteActivity>>

    @GET("activities/{id}")
    suspend fun getActivity(@Path("id") id: String): Result<RemoteActivity>

    @GET("adventures")
    suspend fun getAdventures(): Result<List<RemoteAdventure>>

    @GET("adventures/{id}")
    suspend fun getAdventure(@Path("id") id: String): Result<RemoteAdventure>

    /**
     * TODO: Pagination?
     */
    @GET("items")
    suspend fun getItems(@Query("type") type: RemoteItemType, @Query("achieved") achieved: Boolean?, @Query("redeemed") redeemed: Boolean?): Result<List<RemoteItem>>

    /**
     * TODO: Do we need type?
     */
    @GET("items/{id}")
    suspend fun getItem(@Path("id") id: String, @Query("type") type: RemoteItemType): Result<RemoteItem>

    @POST("activities/{id}:collect-items")
    suspend fun collectItems(@Path("id") id: String, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?): Result<CollectItemsResponse>

    /**
     * Redeeming an item and starting an adventure each decode their response as the model of the
     * resource they act on.
     */
    @POST("items/{id}:redeem")
    suspend fun redeemItem(@Path("id") id: String): Result<RemoteItem>

    @POST("adventures/{id}:start")
    suspend fun startAdventure(@Path("id") id: String): Result<RemoteAdventure>
}
