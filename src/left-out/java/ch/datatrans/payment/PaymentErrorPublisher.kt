/*
 * Reports a failed payment by clearing progress and then posting a failure. A TechnicalException
 * is posted as it is, and any other exception is wrapped in an AuthenticationException with the
 * payment method and a transaction id.
 */
package ch.datatrans.payment

import ch.datatrans.payment.exception.AuthenticationException
import ch.datatrans.payment.exception.BackendException
import ch.datatrans.payment.exception.TechnicalException
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class PaymentErrorPublisher(
    private val viewModel: TransactionViewModel2,
    private val exception: Exception,
    private val paymentMethod: PaymentMethodType
) : () -> Unit {
    override fun invoke() {
        viewModel.progress.postValue(null)
        // The BackendException id is used first. Without it, the current transactionModel must be
        // set, or the !! throws.
        val tmp = (exception as? BackendException)?.transactionId
        // fall back to the id of the running transaction
        val transactionId = tmp ?: PaymentSdkCatalog.transactionModel!!.transactionId
        viewModel.failure.postValue(
            exception as? TechnicalException
                ?: AuthenticationException(
                    exception,
                    paymentMethod,
                    transactionId
                )
        )
    }
}
