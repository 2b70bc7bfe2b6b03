/*
 * Maps each PaymentProviderType to a new provider; the exhaustive when needs a branch for every
 * added type.
 */
package com.meltero.ada.destinationpaymentimpl

internal class PaymentProviderFactory {

    companion object {
        fun create(type: PaymentProviderType): PaymentProvider {
            return when (type) {
                PaymentProviderType.DATATRANS -> DatatransPayment()
            }
        }
    }
}
