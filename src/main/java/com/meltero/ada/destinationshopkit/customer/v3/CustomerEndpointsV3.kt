/*
 * Declares the Retrofit HTTP interface for customer orders, order items, guest cards, parking
 * tickets and order item data. Each method returns a Call that CustomerApiClientV3 hands to its
 * web service to execute. The order, order item and ticket requests send an API_VERSION 3.0
 * header.
 */
package com.meltero.ada.destinationshopkit.customer.v3

import com.meltero.ada.destinationshopkit.customer.v3.model.CreateTicketResponseV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderItemV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrderV3
import com.meltero.ada.destinationshopkit.customer.v3.model.OrdersResponseV3
import com.meltero.ada.destinationshopkit.customer.v3.model.TicketCreateParkingV3
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerEndpointsV3 {

    /**
     * limit and offset become query parameters, for example ?limit=20&offset=40.
     */
    @Headers("API_VERSION: 3.0")
    @GET("customer/orders")
    fun getOrders(@Query("limit") limit: Int, @Query("offset") offset: Int): Call<OrdersResponseV3>

    @Headers("API_VERSION: 3.0")
    @GET("customer/orders/{id}/")
    fun getOrder(@Path("id") id: String): Call<OrderV3>

    @Headers("API_VERSION: 3.0")
    @GET("customer/orderItems/{id}/")
    fun getOrderItem(@Path("id") id: String): Call<OrderItemV3>

    /**
     * Unlike the order and ticket calls, this request carries no API_VERSION header.
     */
    @GET("customer/guestcards")
    fun getGuestcards(@Query("limit") limit: Int, @Query("offset") offset: Int): Call<GuestcardsResponse>

    @Headers("API_VERSION: 3.0")
    @POST("customer/tickets")
    fun createTicketParking(@Body body: TicketCreateParkingV3): Call<CreateTicketResponseV3>

    /**
     * The response stays an untyped String-to-Any map, so callers must cast nested values
     * themselves, as the client's Belbero helpers do.
     */
    @GET("customer/orderItemsData/{orderItemId}/")
    fun getOrderItemData(@Path("orderItemId") orderItemId: String): Call<HashMap<String, Any>>

    /**
     * Posts to the same path as the GET above, sending the map as the body.
     */
    @POST("customer/orderItemsData/{orderItemId}/")
    fun createOrderItemData(@Path("orderItemId") orderItemId: String, @Body data: HashMap<String, Any>): Call<Unit>
}
