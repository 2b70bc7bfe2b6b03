package ch.datatrans.payment.exception

import ch.datatrans.payment.paymentmethods.PaymentMethodType

/**
 * An [AuthenticationException] is thrown if the Authentication failed.
 *
 * @property cause The original exception that caused this exception to be thrown can be accessed with [cause].
 * @property userMessage The message defined for user indication of the error.
 * @property paymentMethodType The payment method used for the transaction.
 */
public class AuthenticationException(
    cause: Throwable,
    paymentMethodType: PaymentMethodType,
    transactionId: String?,
    public val userMessage: String? = null,
) : TransactionException(
    message = "Authentication Error",
    cause = cause,
    paymentMethodType = paymentMethodType,
    transactionId = transactionId,
)
