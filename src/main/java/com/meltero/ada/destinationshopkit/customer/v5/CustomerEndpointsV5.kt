/*
 * Declares the Retrofit interface for the customer API. CustomerApiClientV5 hands each returned
 * Call to execute. Paths are relative to the base URL given to the web service. @Path fills the
 * braced segment, and @Query appends limit and offset.
 */
package com.meltero.ada.destinationshopkit.customer.v5

import com.meltero.ada.destinationshopkit.customer.v5.model.CreateTicketResponseV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderItemV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrderV5
import com.meltero.ada.destinationshopkit.customer.v5.model.OrdersResponseV5
import com.meltero.ada.destinationshopkit.customer.v5.model.TicketCreateParkingV5
import com.meltero.ada.destinationshopkit.guestcard.model.response.GuestcardsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerEndpointsV5 {

    /**
     * The response is parsed into an untyped map rather than a model class, so callers must cast
     * nested values themselves.
     */
    @GET("customer/orderItemsData/{orderItemId}/")
    fun getOrderItemData(@Path("orderItemId") orderItemId: String): Call<HashMap<String, Any>>

    @POST("customer/orderItemsData/{orderItemId}/")
    fun createOrderItemData(
        @Path("orderItemId") orderItemId: String,
        @Body data: HashMap<String, Any>
    ): Call<Unit>

    @Headers("API_VERSION: 5.0")
    @GET("customer/orders")
    fun getOrders(@Query("limit") limit: Int, @Query("offset") offset: Int): Call<OrdersResponseV5>

    /**
     * Here and on the order-item path, the trailing slash is part of the request URL. The
     * customer/orders list path has none.
     */
    @GET("customer/orders/{id}/")
    @Headers("API_VERSION: 5.0")
    fun getOrder(@Path("id") id: String): Call<OrderV5>

    @GET("customer/orderItems/{id}/")
    @Headers("API_VERSION: 5.0")
    fun getOrderItem(@Path("id") id: String): Call<OrderItemV5>

    @GET("customer/guestcards")
    fun getGuestcards(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Call<GuestcardsResponse>

    @Headers("API_VERSION: 5.0")
    @POST("customer/externalTickets")
    fun createTicketParking(@Body body: TicketCreateParkingV5): Call<CreateTicketResponseV5>
}
