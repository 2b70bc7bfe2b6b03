/*
 * A listener variant that builds its Datatrans Transaction without arguments and also receives
 * that transaction's callbacks.
 */
package com.meltero.ada.destinationpayment.payment

import ch.datatrans.payment.api.Transaction
import ch.datatrans.payment.api.TransactionListener
import com.meltero.ada.destinationfoundationkit.Result

interface RecurringPaymentProcessor : TransactionListener {
    suspend fun prepareTransaction(): Result<Transaction>
}
