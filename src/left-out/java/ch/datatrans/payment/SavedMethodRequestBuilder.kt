/*
 * Writes the outer "body" element of a saved-payment-method request. It tags the element with the
 * session's merchantId attribute and hands all nested content to TransactionElementBuilder.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.SavedPaymentMethod

import kotlin.jvm.internal.Ref

class SavedMethodRequestBuilder(
    private val session: PaymentRequest3,
    private val savedMethod: SavedPaymentMethod,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val errorRef: Ref.ObjectRef<Any?>,
    private val params: Map<String, String?>,
    private val callback: PaymentConfig2,
    private val transactionId: String,
    private val serviceConfig: ServiceConfig,
    private val stateRef: Ref.ObjectRef<Any?>
) : (FormFieldWriter) -> Unit {

    /**
     * Every constructor argument goes unchanged to TransactionElementBuilder. The three ObjectRef
     * holders are passed by reference, so values that builder stores in them are visible to
     * whoever created this instance.
     */
    override fun invoke(writer: FormFieldWriter) {
        writer.element(
            "body",
            mapOf(
                "merchantId" to session.merchantId
            ),
            block = TransactionElementBuilder(
                session,
                savedMethod,
                resultRef,
                errorRef,
                params,
                callback,
                transactionId,
                serviceConfig,
                stateRef
            )
        )
    }

}
