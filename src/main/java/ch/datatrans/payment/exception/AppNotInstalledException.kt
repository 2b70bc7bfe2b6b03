/*
 * Signals that a payment method's app is missing, naming it by title in the message; open for
 * subclassing.
 */
package ch.datatrans.payment.exception

import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal open class AppNotInstalledException(paymentMethodTitle: String, paymentMethodType: PaymentMethodType) : TechnicalException(
    "$paymentMethodTitle app not installed.",
    null,
    paymentMethodType,
    null
)
