/*
 * Builds the localized "payment method not available" message from a Context, using the method's
 * title, resolved with the same Context, as the format argument.
 */
package ch.datatrans.payment

import android.content.Context
import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class PaymentMethodUnavailableMessage(
    private val paymentMethodType: PaymentMethodType
) : StringResolver {
    override fun resolveString(context: Context): String = context.getString(
        R.string.datatrans_sdk_error_message_payment_method_not_available,
        paymentMethodType.title.resolveString(context)
    )
}
