/*
 * Implements CheckoutRepository by handing each call to CheckoutApiClient and returning its
 * Result. Only getCheckoutInfo changes a result, converting the remote payload into CheckoutInfo
 * with the injected Resources. Methods that take String ids parse them to Long first. Text that
 * cannot be parsed returns a Result.Failure with an IllegalArgumentException, and the client is
 * not called.
 */
package com.meltero.ada.destinationshopkit.checkout

import android.content.res.Resources

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.map
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo

internal class CheckoutRepositoryV2(
    private val checkoutApiClient: CheckoutApiClient,
    private val resources: Resources,
) : CheckoutRepository {

    override suspend fun getCheckoutInfo(): Result<CheckoutInfo> {
        return checkoutApiClient.getCheckoutInfo().map { CheckoutInfo.fromRemote(it, resources) }
    }

    override suspend fun payOrder(
        consents: List<CheckoutAgreement.Consent>,
        paymentMethodId: String,
    ): Result<PaymentInfo> {
        return checkoutApiClient.payOrder(consents, paymentMethodId)
    }

    override suspend fun resetOrder(): Result<Void> {
        return checkoutApiClient.resetOrder()
    }

    override suspend fun deleteOrder(): Result<Void> {
        return checkoutApiClient.deleteOrder()
    }

    override suspend fun deleteOrderItem(id: String): Result<Void> {
        // toLongOrNull yields null for blank, non-numeric or out-of-range text such as "12a" or
        // "9223372036854775808", so those ids end here instead of reaching the API.
        val intId = id.toLongOrNull() ?: return Result.Failure(IllegalArgumentException("Can't parse id = $id"))

        return checkoutApiClient.deleteOrderItem(intId)
    }

    override suspend fun markPaymentSuccess(refNo: String, datatransTransactionId: String?): Result<Void> {
        // refNo follows the same parsing rule as deleteOrderItem, while a null
        // datatransTransactionId is forwarded unchanged.
        val refNoLong = refNo.toLongOrNull() ?: return Result.Failure(IllegalArgumentException("Can't parse refNo = $refNo"))

        return checkoutApiClient.markPaymentSuccess(refNoLong, datatransTransactionId)
    }

    override suspend fun applyCoupon(coupon: String): Result<Void> {
        return checkoutApiClient.applyCoupon(coupon)
    }
}
