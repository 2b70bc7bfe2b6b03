/*
 * Reads the useSplitMode flag from the request bundle and treats a missing value as false.
 */
package ch.datatrans.payment

class SplitModeReader(private val arguments: PaymentMethodRequest) : () -> Boolean {
    override fun invoke(): Boolean {
        return arguments.bundle.getBooleanOrNull("useSplitMode") ?: false
    }
}
