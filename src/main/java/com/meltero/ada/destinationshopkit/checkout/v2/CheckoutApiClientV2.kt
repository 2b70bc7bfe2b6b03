/*
 * Turns each checkout endpoint into a suspend function that switches to the IO dispatcher before
 * doing any work. Where an endpoint takes a body, it first builds the request object. It then
 * passes the unsent Retrofit call from the endpoint interface, with the shared shop error parser,
 * to the web service's execute, which yields a Result. Since execute runs on the IO dispatcher,
 * callers may start these functions from the main thread.
 */
package com.meltero.ada.destinationshopkit.checkout.v2

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CouponRequest
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentRequest
import com.meltero.ada.destinationshopkit.checkout.v2.model.CheckoutInfoV2
import com.meltero.ada.destinationshopkit.checkout.v2.model.PaymentSuccessRequestV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call goes through this single injected web service, whose service property exposes the
 * CheckoutEndpointsV2 methods.
 */
class CheckoutApiClientV2(private val checkoutWebServiceV2: CheckoutWebServiceV2) {

    suspend fun getCheckoutInfo(): Result<CheckoutInfoV2> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.getCheckoutInfo(), ShopApiClients.parseApiException)
    }

    /**
     * refNo and the transaction id are packed into one PaymentSuccessRequestV2 body; with a Void
     * result there is no payload, so the outcome lives only in the Result.
     */
    suspend fun markPaymentSuccess(refNo: Long, datatransTransactionId: String): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.markPaymentSuccess(PaymentSuccessRequestV2(refNo, datatransTransactionId)), ShopApiClients.parseApiException)
    }

    /**
     * The returned PaymentInfo type tells the caller whether the order is free or needs datatrans
     * payment.
     */
    suspend fun payOrder(consents: List<CheckoutAgreement.Consent>, paymentMethodId: String): Result<PaymentInfo> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.payOrder(PaymentRequest(consents, paymentMethodId)), ShopApiClients.parseApiException)
    }

    /**
     * The raw coupon string is wrapped in a CouponRequest body, and no response body is read.
     */
    suspend fun applyCoupon(coupon: String): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.coupon(CouponRequest(coupon)), ShopApiClients.parseApiException)
    }

    suspend fun deleteOrder(): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.deleteOrder(), ShopApiClients.parseApiException)
    }

    /**
     * id is placed into the {id} segment of the orderItem path.
     */
    suspend fun deleteOrderItem(id: Long): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.deleteOrderItem(id), ShopApiClients.parseApiException)
    }

    suspend fun resetOrder(): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV2.execute(checkoutWebServiceV2.service.resetOrder(), ShopApiClients.parseApiException)
    }
}
