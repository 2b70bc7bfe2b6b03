/*
 * Handles Klarna returning no payment categories: it clears the categories to null and posts a
 * TechnicalException tagged with Klarna and the current transaction id.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.TechnicalException
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class KlarnaCategoriesErrorHandler(
    private val viewModel: KlarnaPaymentViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.paymentCategories.postValue(null)
        // TransactionHolder.transaction must already be set when this runs; otherwise the !!
        // throws.
        val error = TechnicalException(
            "No payment categories returned for Klarna",
            paymentMethodType = PaymentMethodType.KLARNA,
            transactionId = TransactionHolder.transaction!!.transactionId,
        )
        viewModel.error.postValue(error)
    }
}
