/*
 * Holds Google Pay settings: the accepted card networks, the merchant name and two display flags.
 * A config is created through Builder, and the companion object checks whether Google Pay can be
 * used.
 */
package ch.datatrans.payment.paymentmethods

import a.a.a.p.b.GooglePayAvailability
import android.content.Context

data class GooglePayConfig internal constructor(
    internal val supportedNetworks: List<PaymentMethodType>,
    internal val merchantName: String,
    internal val showLargeButton: Boolean = false,
    internal val showGooglePayAsSavedPaymentMethod: Boolean = false
) {
    class Builder(private val supportedNetworks: List<PaymentMethodType>, private val merchantName: String) {
        /**
         * Only the networks and merchant name come from the builder, so both flags keep their
         * false defaults.
         */
        fun build(): GooglePayConfig = GooglePayConfig(supportedNetworks, merchantName)
    }

    companion object {
        @JvmStatic
        suspend fun hasGooglePay(
            context: Context,
            supportedNetworks: List<PaymentMethodType>,
            isTesting: Boolean = false
        ): Boolean {
            return GooglePayAvailability(
                context = context,
                config = GooglePayConfig(supportedNetworks = supportedNetworks, merchantName = ""),
                isTesting = isTesting
            ).check()
        }
    }
}
