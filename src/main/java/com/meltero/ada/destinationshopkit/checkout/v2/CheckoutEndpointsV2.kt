/*
 * Declares the checkout endpoints for Retrofit, with paths relative to the client's base URL. Each
 * method only builds an unsent Call, and CheckoutApiClientV2 hands it to execute. Methods
 * returning Call<Void> expect no response body to be parsed.
 */
package com.meltero.ada.destinationshopkit.checkout.v2

import com.meltero.ada.destinationshopkit.checkout.model.CouponRequest
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentRequest
import com.meltero.ada.destinationshopkit.checkout.v2.model.CheckoutInfoV2
import com.meltero.ada.destinationshopkit.checkout.v2.model.PaymentSuccessRequestV2

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutEndpointsV2 {

    @GET("checkout")
    fun getCheckoutInfo(): Call<CheckoutInfoV2>

    @POST("checkout/success")
    fun markPaymentSuccess(@Body paymentSuccessRequestV2: PaymentSuccessRequestV2): Call<Void>

    @POST("checkout/payment")
    fun payOrder(
            @Body paymentRequest: PaymentRequest
    ): Call<PaymentInfo>

    @POST("checkout/coupon")
    fun coupon(@Body couponRequest: CouponRequest): Call<Void>

    @DELETE("checkout/order")
    fun deleteOrder(): Call<Void>

    /**
     * The trailing slash after {id} is kept as part of the request URL.
     */
    @DELETE("checkout/orderItem/{id}/")
    fun deleteOrderItem(@Path("id") id: Long): Call<Void>

    /**
     * This POST sends no body, so the JSON Content-Type header is set explicitly by the annotation
     * above.
     */
    @Headers("Content-Type: application/json")
    @POST("checkout/reset")
    fun resetOrder(): Call<Void>

}
