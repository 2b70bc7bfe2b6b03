/*
 * Implements CheckoutRepository on top of CheckoutApiClientV3 and forwards most calls unchanged.
 * getCheckoutInfo converts the V3 payload into the shared CheckoutInfo model using the held
 * Resources. deleteOrderItem turns its string id into a Long before calling the client.
 */
package com.meltero.ada.destinationshopkit.checkout.v3

import android.content.res.Resources
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.checkout.CheckoutRepository
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo

class CheckoutRepositoryV3(
    private val checkoutApiClientV3: CheckoutApiClientV3,
    val resources: Resources
) : CheckoutRepository {

    /**
     * The map step runs CheckoutInfo.fromRemote on the CheckoutInfoV3 payload and passes resources
     * for the conversion to use.
     */
    override suspend fun getCheckoutInfo(): Result<CheckoutInfo> = checkoutApiClientV3.getCheckoutInfo()
        .map { CheckoutInfo.fromRemote(it, resources) }

    override suspend fun markPaymentSuccess(refNo: String, datatransTransactionId: String): Result<Void> =
        datatransTransactionId?.let {
            checkoutApiClientV3.markPaymentSuccess(refNo, datatransTransactionId)
        } ?: Result.Failure(IllegalArgumentException("datatransTransactionId cannot be null"))

    override suspend fun payOrder(consents: List<CheckoutAgreement.Consent>, paymentMethodId: String): Result<PaymentInfo> =
        checkoutApiClientV3.payOrder(consents, paymentMethodId)

    override suspend fun applyCoupon(coupon: String): Result<Void> =
        checkoutApiClientV3.applyCoupon(coupon)


    override suspend fun deleteOrder(): Result<Void> =
        checkoutApiClientV3.deleteOrder()

    /**
     * toLongOrNull gives 42 for "42" and null for "abc", an empty string or a value beyond the
     * Long range. A null result yields a Failure holding IllegalArgumentException, and no request
     * is sent.
     */
    override suspend fun deleteOrderItem(id: String): Result<Void> =
        id.toLongOrNull()?.let {
            checkoutApiClientV3.deleteOrderItem(it)
        } ?: Result.Failure(IllegalArgumentException("Can't parse id = $id"))

    override suspend fun resetOrder(): Result<Void> =
        checkoutApiClientV3.resetOrder()
}
