/*
 * Adds a body element with a merchantId attribute to the given XML builder. Its children are
 * delegated to an ExtrasBuilder that receives the card, reference, headers and extras.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.Card

internal class RequestBodyBuilder(
    private val merchantId: String,
    private val card: Card,
    private val reference: String,
    private val headers: Map<String, String?>,
    private val extras: LinkedHashMap<String, Any>
) : Function1<XmlBuilder, Unit> {
    override fun invoke(xml: XmlBuilder) {
        xml.addElement(
                "body", mapOf("merchantId" to merchantId), null,
                ExtrasBuilder(card, reference, headers, extras)
            )
    }
}
