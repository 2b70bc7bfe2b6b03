/*
 * Declares the Retrofit endpoints of the customer API, each returning an unexecuted Call that
 * CustomerApiClientV2 passes to execute. Paths are relative to the base URL given to the web
 * service. The list endpoints page with limit and offset query parameters, while the single-item
 * endpoints put the id in the path.
 */
package com.meltero.ada.destinationshopkit.customer.v2

import com.meltero.ada.destinationshopkit.customer.v2.model.CreateTicketResponseV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderItemV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrderV2
import com.meltero.ada.destinationshopkit.customer.v2.model.OrdersResponseV2
import com.meltero.ada.destinationshopkit.customer.v2.model.TicketCreateParkingV2
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

interface CustomerEndpointsV2 {

    @GET("customer/orders")
    fun getOrders(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<OrdersResponseV2>

    /**
     * Item paths end in a trailing slash and list paths do not; each is sent exactly as written.
     */
    @GET("customer/orders/{id}/")
    fun getOrder(@Path("id") id: Long): Call<OrderV2>

    @GET("customer/orderitems/{id}/")
    fun getOrderItem(@Path("id") id: Int): Call<OrderItemV2>

    @GET("customer/guestcards")
    fun getGuestcards(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<GuestcardsResponse>

    @POST("customer/tickets")
    fun createTicketParking(@Body body: TicketCreateParkingV2): Call<CreateTicketResponseV2>

    @GET("customer/orderItemsData/{orderItemId}/")
    fun getOrderItemData(@Path("orderItemId") orderItemId: Long): Call<HashMap<String, Any>>

    /**
     * Same path as the GET above, but the map is sent as the request body.
     */
    @POST("customer/orderItemsData/{orderItemId}/")
    fun createOrderItemData(
        @Path("orderItemId") orderItemId: Long,
        @Body data: HashMap<String, Any>
    ): Call<Unit>
}
