/*
 * Writes one "transaction" element into an XmlBuilder, with the owner's refno as its only
 * attribute and no text value. Its content comes from a TransactionElementDetails built from every
 * constructor argument in the same order, so the three Ref.ObjectRef holders are shared with it
 * rather than read here.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.SavedPaymentMethod
import kotlin.jvm.internal.Ref

internal class TransactionElementBuilder(
    private val owner: Payment,
    private val savedPaymentMethod: SavedPaymentMethod,
    private val firstRef: Ref.ObjectRef<*>,
    private val secondRef: Ref.ObjectRef<*>,
    private val extraParams: Map<String, Any>,
    private val config: PaymentConfig2,
    private val label: String,
    private val helper: ServiceConfig,
    private val thirdRef: Ref.ObjectRef<*>
) : (XmlBuilder) -> Unit {
    override fun invoke(builder: XmlBuilder) {
        builder.element(
            localName = "transaction",
            attributes = mapOf("refno" to owner.refno),
            value = null,
            TransactionElementDetails(
                owner,
                savedPaymentMethod,
                firstRef,
                secondRef,
                extraParams,
                config,
                label,
                helper,
                thirdRef
            )
        )
    }
}
