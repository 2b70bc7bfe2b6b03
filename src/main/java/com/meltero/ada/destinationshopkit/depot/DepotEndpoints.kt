/*
 * Declares the depot HTTP endpoints for Retrofit, each returning a Call that DepotApiClient hands
 * to execute on the IO dispatcher. Paths are relative, so the base URL comes from whoever builds
 * the Retrofit service.
 */
package com.meltero.ada.destinationshopkit.depot

import com.meltero.ada.destinationshopkit.depot.model.cart.DepotCartRequestItem
import com.meltero.ada.destinationshopkit.depot.model.locations.DepotLocation
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferRequest
import com.meltero.ada.destinationshopkit.depot.model.offer.DepotOfferResponse
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotAddPermissionRequestBase
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotPermissionsResponse
import com.meltero.ada.destinationshopkit.depot.model.permissions.DepotRemovePermissionRequest
import com.meltero.ada.destinationshopkit.depot.model.variants.DepotVariantDimensions
import com.meltero.ada.destinationshopkit.depot.model.variants.VariantsRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DepotEndpoints {

    /**
     * includeRooms is appended as a query string, for example depot/locations?includeRooms=true.
     */
    @GET("depot/locations")
    fun locations(
        @Query("includeRooms") includeRooms: Boolean
    ): Call<List<DepotLocation>>

    /**
     * Same function name as the list version; Kotlin picks this one by its extra id argument,
     * which fills the {id} path segment.
     */
    @GET("depot/locations/{id}")
    fun locations(
        @Path("id") id: String,
        @Query("includeRooms") includeRooms: Boolean
    ): Call<DepotLocation>

    /**
     * The request object is serialized as the POST body.
     */
    @POST("depot/variants")
    fun variants(
        @Body body: VariantsRequest
    ): Call<DepotVariantDimensions>

    @POST("depot/offers")
    fun offers(
        @Body body: DepotOfferRequest
    ): Call<DepotOfferResponse>

    /**
     * Call<Void> means any response body is not read into an object.
     */
    @POST("depot/cart")
    fun addToCart(
        @Body request: List<DepotCartRequestItem>
    ): Call<Void>

    /**
     * Both ids go into the query string on the same path that addPermissions posts to.
     */
    @GET("depot/permissions")
    fun permissions(@Query("orderId") orderId: Long, @Query("orderItemId") orderItemId: Long): Call<DepotPermissionsResponse>

    /**
     * Shares its path with permissions and removePermission; only the HTTP method tells the three
     * apart.
     */
    @POST("depot/permissions")
    fun addPermissions(@Body request: ArrayList<DepotAddPermissionRequestBase>): Call<Void>

    @HTTP(method = "DELETE", path = "depot/permissions", hasBody = true)
    fun removePermission(@Body request: DepotRemovePermissionRequest): Call<Void>
}
