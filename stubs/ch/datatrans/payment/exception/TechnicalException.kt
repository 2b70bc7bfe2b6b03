// Stand-in for the Datatrans SDK's TechnicalException: not the real library; the TransactionException
// the in-tree AppNotInstalledException extends.
package ch.datatrans.payment.exception

import ch.datatrans.payment.paymentmethods.PaymentMethodType

open class TechnicalException(
    message: String?,
    cause: Throwable?,
    paymentMethodType: PaymentMethodType,
    transactionId: String?,
) : TransactionException(message, cause, paymentMethodType, transactionId)
