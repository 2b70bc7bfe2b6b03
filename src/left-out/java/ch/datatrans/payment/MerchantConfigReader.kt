/*
 * Builds a MerchantConfig from the merchantId, currency and refno strings in the request bundle,
 * plus the optional refno2 and refno3.
 */
package ch.datatrans.payment

class MerchantConfigReader(private val arguments: PaymentMethodRequest) : () -> MerchantConfig {
    override fun invoke(): MerchantConfig {
        val merchantId = arguments.bundle.getString("merchantId")
        val currency = arguments.bundle.getString("currency")
        val referenceNo = arguments.bundle.getString("refno")
        val referenceNo2 = arguments.bundle.getStringOrNull("refno2")
        val referenceNo3 = arguments.bundle.getStringOrNull("refno3")

        // A missing merchantId, currency or refno makes its !! throw NullPointerException, while a
        // missing refno2 or refno3 stays null.
        return MerchantConfig(
            merchantId = merchantId!!,
            currency = currency!!,
            referenceNo = referenceNo!!,
            referenceNo2 = referenceNo2,
            referenceNo3 = referenceNo3
        )
    }
}
