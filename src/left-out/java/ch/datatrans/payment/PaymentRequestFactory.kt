/*
 * Builds a Payment from the request bundle: merchantId, refno and currency are required, refno2
 * and refno3 may be absent, and a checksum is computed from amount and currency.
 */
package ch.datatrans.payment

internal class PaymentRequestFactory(private val args: PaymentMethodRequest) : Function0<Payment> {
    override fun invoke(): Payment {
        // If any required key is missing, the non-null assertion throws and no Payment is built.
        val merchantId = args.bundle.getString("merchantId")!!
        val refno = args.bundle.getString("refno")!!
        val refno2 = args.bundle.getOptionalString("refno2")
        val refno3 = args.bundle.getOptionalString("refno3")
        val currency = args.bundle.getString("currency")!!
        val amount = args.bundle.getInt("amount")
        val payment = Payment(
            amount,
            currency,
            merchantId,
            refno,
            refno2,
            refno3,
            ChecksumCalculator(amount, currency).compute()
        )
        return payment
    }
}
