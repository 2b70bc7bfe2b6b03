/*
 * Writes a transaction element with the handler's transaction reference as refno and fills its
 * body through TransactionResultCallback with the handler and meta info.
 */
package ch.datatrans.payment

internal class TransactionBlockBuilder(private val paymentHandler: PaymentHandler, private val metaInfo: Map<String, String>?): (FormFieldWriter) -> Unit {
    override fun invoke(w: FormFieldWriter) {
        w.element(
            elementName = "transaction",
            params = mapOf("refno" to paymentHandler.transactionRef),
            block = TransactionResultCallback(paymentHandler, metaInfo),
        )
    }
}
