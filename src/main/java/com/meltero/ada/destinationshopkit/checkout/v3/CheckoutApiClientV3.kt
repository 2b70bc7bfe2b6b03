/*
 * Exposes the version 3 checkout endpoints as suspending calls that each return a Result. Every
 * method builds a Retrofit Call from the service held by checkoutWebServiceV3. It then passes that
 * Call, with ShopApiClients.parseApiException, to the same object's execute. All of this runs
 * inside withContext(Dispatchers.IO), so the request runs on the IO dispatcher while the caller
 * suspends.
 */
package com.meltero.ada.destinationshopkit.checkout.v3

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.ShopApiClients
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CouponRequest
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentRequest
import com.meltero.ada.destinationshopkit.checkout.v3.model.CheckoutInfoV3
import com.meltero.ada.destinationshopkit.checkout.v3.model.PaymentSuccessRequestV3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One checkoutWebServiceV3 supplies both the endpoint proxy and the execute step, so all seven
 * calls share its setup and its error parsing.
 */
class CheckoutApiClientV3(private val checkoutWebServiceV3: CheckoutWebServiceV3) {
    suspend fun getCheckoutInfo(): Result<CheckoutInfoV3> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.getCheckoutInfo(),
            ShopApiClients.parseApiException
        )
    }

    /**
     * Both strings go positionally into one PaymentSuccessRequestV3 body with refNo first, so
     * swapping the arguments would put each value in the other's field.
     */
    suspend fun markPaymentSuccess(refNo: String, datatransTransactionId: String): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.markPaymentSuccess(PaymentSuccessRequestV3(refNo, datatransTransactionId)),
            ShopApiClients.parseApiException
        )
    }

    /**
     * The consents and the payment method id travel together in one PaymentRequest body, and the
     * PaymentInfo result comes back through execute.
     */
    suspend fun payOrder(consents: List<CheckoutAgreement.Consent>, paymentMethodId: String): Result<PaymentInfo> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.payOrder(PaymentRequest(consents, paymentMethodId)),
            ShopApiClients.parseApiException
        )
    }

    suspend fun applyCoupon(coupon: String): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.coupon(CouponRequest(coupon)),
            ShopApiClients.parseApiException
        )
    }

    suspend fun deleteOrder(): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.deleteOrder(),
            ShopApiClients.parseApiException
        )
    }

    /**
     * Takes the numeric item id; CheckoutRepositoryV3 parses the string id into a Long before
     * calling here.
     */
    suspend fun deleteOrderItem(id: Long): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.deleteOrderItem(id),
            ShopApiClients.parseApiException
        )
    }

    suspend fun resetOrder(): Result<Void> = withContext(Dispatchers.IO) {
        checkoutWebServiceV3.execute(
            checkoutWebServiceV3.service.resetOrder(),
            ShopApiClients.parseApiException
        )
    }
}
