/*
 * Lists the providers PaymentProviderFactory can build, each needing its own branch there.
 */
package com.meltero.ada.destinationpaymentimpl

enum class PaymentProviderType {
    DATATRANS
}
