/*
 * Starts the receiver's payment flow with its already given payment when invoked.
 */
package ch.datatrans.payment

internal class StartPaymentReference(
    private val receiver: PaymentViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.startWithGivenPayment()
    }
}
