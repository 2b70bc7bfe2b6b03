/*
 * Declares the Retrofit interface for the version 3 checkout API. Each method maps to a path
 * relative to the base URL and sends the header API_VERSION: 3.0. Calls typed Void return no
 * parsed body.
 */
package com.meltero.ada.destinationshopkit.checkout.v3

import com.meltero.ada.destinationshopkit.checkout.model.CouponRequest
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentRequest
import com.meltero.ada.destinationshopkit.checkout.v3.model.CheckoutInfoV3
import com.meltero.ada.destinationshopkit.checkout.v3.model.PaymentSuccessRequestV3
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutEndpointsV3 {

    @Headers("API_VERSION: 3.0")
    @GET("checkout")
    fun getCheckoutInfo(): Call<CheckoutInfoV3>

    @Headers("API_VERSION: 3.0")
    @POST("checkout/success")
    fun markPaymentSuccess(@Body paymentSuccessRequestV3: PaymentSuccessRequestV3): Call<Void>

    @Headers("API_VERSION: 3.0")
    @POST("checkout/payment")
    fun payOrder(@Body paymentRequest: PaymentRequest): Call<PaymentInfo>

    @Headers("API_VERSION: 3.0")
    @POST("checkout/coupon")
    fun coupon(@Body couponRequest: CouponRequest): Call<Void>

    @DELETE("checkout/order")
    @Headers("API_VERSION: 3.0")
    fun deleteOrder(): Call<Void>

    /**
     * The id fills the {id} segment, so id 42 requests checkout/orderItem/42/ with its trailing
     * slash kept.
     */
    @DELETE("checkout/orderItem/{id}/")
    @Headers("API_VERSION: 3.0")
    fun deleteOrderItem(@Path(value = "id") id: Long): Call<Void>

    /**
     * No body is sent here, yet Content-Type: application/json is set explicitly alongside the
     * version header.
     */
    @Headers("API_VERSION: 3.0","Content-Type: application/json")
    @POST("checkout/reset")
    fun resetOrder(): Call<Void>

}
