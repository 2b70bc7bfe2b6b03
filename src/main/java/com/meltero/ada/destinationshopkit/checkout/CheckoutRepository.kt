/*
 * Declares the suspending checkout operations behind which the API versions are swapped, each
 * wrapping its outcome in a Result. Operations that have nothing to return use Result<Void>.
 */
package com.meltero.ada.destinationshopkit.checkout

import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutAgreement
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo

interface CheckoutRepository {

    suspend fun getCheckoutInfo(): Result<CheckoutInfo>

    /**
     * Sends the user's consent answers along with the chosen payment method id, and yields
     * PaymentInfo.
     */
    suspend fun payOrder(consents: List<CheckoutAgreement.Consent>, paymentMethodId: String): Result<PaymentInfo>

    suspend fun applyCoupon(coupon: String): Result<Void>

    suspend fun deleteOrder(): Result<Void>

    suspend fun resetOrder(): Result<Void>

    suspend fun deleteOrderItem(id: String): Result<Void>

    /**
     * Records a finished payment using the order reference number and the transaction id that
     * Datatrans returns.
     */
    suspend fun markPaymentSuccess(refNo: String, datatransTransactionId: String): Result<Void>
}
