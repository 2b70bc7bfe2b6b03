/*
 * Builds a one-item callback list: the app callback URL that the payment method type derives from
 * the base URL, paired with the holder's callback config.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class CallbackUrlListFactory(
    private val type: PaymentMethodType,
    private val callbackUrlBase: String,
    private val configHolder: ConfigHolder,
) : () -> List<CallbackUrlItem> {
    override fun invoke() = listOf(
        CallbackUrlItem(
            type.generateAppCallbackUrl(callbackUrlBase),
            configHolder.callbackConfig,
        ),
    )
}
