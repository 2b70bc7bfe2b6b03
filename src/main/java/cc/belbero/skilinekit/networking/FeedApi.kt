/*
 * Declares the feed HTTP endpoints as a Retrofit interface, and each method returns an unexecuted
 * Call that FeedCaller runs. Every endpoint sends the auth token as an authToken query parameter,
 * and each path placeholder is filled from its annotated argument.
 */
package cc.belbero.skilinekit.networking

import cc.belbero.skilinekit.networking.data.FeedResponse
import cc.belbero.skilinekit.networking.data.OkResponse
import cc.belbero.skilinekit.networking.model.FeedItemUser
import cc.belbero.skilinekit.networking.model.FeedUserProfile

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FeedApi {
    @GET("my/feed")
    fun feed(@Query("authToken") authToken: String): Call<FeedResponse>

    @GET("my/followed")
    fun followed(@Query("authToken") authToken: String): Call<List<FeedItemUser>>

    @POST("user/{username}/followUsername")
    fun followUsername(@Path("username") username: String, @Query("authToken") authToken: String): Call<FeedItemUser>

    /**
     * The email is placed in the URL path, and Retrofit URL-encodes path values by default, so
     * characters such as @ are escaped.
     */
    @POST("user/{email}/followEmail")
    fun followEmail(@Path("email") email: String, @Query("authToken") authToken: String): Call<FeedItemUser>

    @POST("user/{userId}/follow")
    fun follow(@Path("userId") userId: String, @Query("authToken") authToken: String): Call<FeedItemUser>

    @DELETE("user/{userId}/follow")
    fun unfollow(@Path("userId") userId: String, @Query("authToken") authToken: String): Call<OkResponse>

    @GET("user/{userId}/profile")
    fun profile(@Path("userId") userId: String, @Query("authToken") authToken: String): Call<FeedUserProfile>

    /**
     * The type and itemId arguments fill two path segments. Like and unlike share one path and
     * differ only in HTTP method, POST versus DELETE, as follow and unfollow do.
     */
    @POST("item/{type}/{itemId}/like")
    fun like(@Path("type") type: String, @Path("itemId") itemId: String, @Query("authToken") authToken: String): Call<OkResponse>

    @DELETE("item/{type}/{itemId}/like")
    fun unlike(@Path("type") type: String, @Path("itemId") itemId: String, @Query("authToken") authToken: String): Call<OkResponse>
}
