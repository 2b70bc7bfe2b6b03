/*
 * Builds a technical exception whose message fills the given format string with the payment
 * method's identifier.
 */
package ch.datatrans.payment.exception

import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class ModuleMissingException(missingModuleFormat: String, paymentMethodType: PaymentMethodType) : TechnicalException(
    String.format(missingModuleFormat, paymentMethodType.identifier),
    paymentMethodType = paymentMethodType
) {

    /**
     * Overrides the inherited property with the constructor's value.
     */
    override val paymentMethodType: PaymentMethodType = paymentMethodType
}
