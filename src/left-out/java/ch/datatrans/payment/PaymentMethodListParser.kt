/*
 * Turns the request's paymentmethod JSON array of identifier strings into PaymentMethodType
 * values, keeping the array's order.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.PaymentMethodType

internal class PaymentMethodListParser(
    private val request: PaymentMethodRequest
) : () -> List<PaymentMethodType> {
    override fun invoke(): List<PaymentMethodType> = buildList {
        // getJSONArray throws a JSONException if the key is missing or is not an array.
        request.json.getJSONArray("paymentmethod").apply {
            // unknown identifiers are skipped
            (0 until length()).forEach {
                PaymentMethodType.fromIdentifier(getString(it))?.let(::add)
            }
        }
    }
}
