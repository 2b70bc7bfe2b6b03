/*
 * A contract for a payment processor that is also a Datatrans TransactionListener, so one object
 * both builds transactions and receives their outcome callbacks.
 */
package com.meltero.ada.destinationpayment.payment

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionListener
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationshopkit.checkout.model.CheckoutInfo
import com.meltero.ada.destinationshopkit.checkout.model.Datatrans
import com.meltero.ada.destinationshopkit.checkout.model.PaymentInfo
import com.meltero.ada.destinationshopkit.payment.model.PaymentProcessPaymentMethod

interface PaymentProcessor : TransactionListener {
    /**
     * Suspends while it builds a Datatrans Transaction from the checkout, payment, method and id
     * inputs, and returns it wrapped in Result.
     */
    suspend fun prepareTransaction(
        checkoutInfo: CheckoutInfo,
        paymentInfo: PaymentInfo,
        datatransInfo: Datatrans,
        paymentProcessPaymentMethod: PaymentProcessPaymentMethod,
        productId: String,
        orderId: String
    ) : Result<Transaction>
    /**
     * Returns Unit, so whatever the implementation derives from the exception is reported
     * elsewhere, not returned.
     */
    suspend fun getTransactionErrorDetail(reasonException: Exception)
}
