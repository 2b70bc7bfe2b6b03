/*
 * Implements CheckoutRepository by forwarding each checkout operation to CheckoutApiClientV2. Only
 * two steps do work of their own: the checkout info result is converted with
 * CheckoutInfo.fromRemote, and string ids are parsed to Long before the client is called.
 */
package com.meltero.ada.destinationshopkit.checkout.v2

import android.content.res.Resources

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo

class CheckoutRepositoryV2(private val checkoutApiClientV2: CheckoutApiClientV2, private val resources: Resources) : CheckoutRepository {

    /**
     * The client's result is passed through map, with resources supplied to
     * CheckoutInfo.fromRemote for building the CheckoutInfo.
     */
    override suspend fun getCheckoutInfo() = checkoutApiClientV2.getCheckoutInfo().map { CheckoutInfo.fromRemote(it, resources) }

    override suspend fun markPaymentSuccess(refNo: String, datatransTransactionId: String): Result<Void> {
        // refNo must be a decimal Long, e.g. "1042" becomes 1042L; "A-12", an empty string or a
        // value beyond Long range gives null, so a Failure is returned and the client is never
        // called.
        val orderId = refNo.toLongOrNull() ?: return Result.Failure(IllegalArgumentException("Can't parse refNo = $refNo"))
        return checkoutApiClientV2.markPaymentSuccess(orderId, datatransTransactionId)
    }

    override suspend fun payOrder(consents: List<CheckoutAgreement.Consent>, paymentMethodId: String): Result<PaymentInfo> = checkoutApiClientV2.payOrder(consents, paymentMethodId)

    override suspend fun applyCoupon(coupon: String) = checkoutApiClientV2.applyCoupon(coupon)

    override suspend fun deleteOrder() = checkoutApiClientV2.deleteOrder()

    override suspend fun deleteOrderItem(id: String): Result<Void> {
        // Same parsing rule as refNo: a non-numeric or overflowing id returns a Failure without a
        // network call.
        val orderItemId = id.toLongOrNull() ?: return Result.Failure(IllegalArgumentException("Can't parse id = $id"))
        return checkoutApiClientV2.deleteOrderItem(orderItemId)
    }

    override suspend fun resetOrder() = checkoutApiClientV2.resetOrder()
}
