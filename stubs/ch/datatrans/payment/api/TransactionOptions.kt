// Stand-in for the Datatrans SDK's transaction options: not the real library; the options are
// accepted and not used, as the stand-in opens no payment UI.
package ch.datatrans.payment.api

import ch.datatrans.payment.paymentmethods.GooglePayConfig

class TransactionOptions {
    fun setAppCallbackScheme(scheme: String) {}
    fun setTesting(testing: Boolean) {}
    fun setUseCertificatePinning(useCertificatePinning: Boolean) {}
    fun setGooglePayConfig(config: GooglePayConfig) {}
}
