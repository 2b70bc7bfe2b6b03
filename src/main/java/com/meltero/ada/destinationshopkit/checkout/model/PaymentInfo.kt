/*
 * Holds the server's payment response for an order: its kind, order id, optional amount and
 * currency, and provider details.
 */
package com.meltero.ada.destinationshopkit.checkout.model

data class PaymentInfo(

    val type: ModelType,

    val orderId: Long,

    val amount: Long?,

    val currency: String?,

    val providerSpecific: PaymentProviderSpecific?
) {

    enum class ModelType {
        free,
        datatrans
    }
}
