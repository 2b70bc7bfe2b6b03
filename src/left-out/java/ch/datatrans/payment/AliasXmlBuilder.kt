/*
 * Writes the alias request as one aliasCCService element with version 1 into a FormFieldWriter.
 * AliasServiceContentBuilder writes all of its content from the alias, card, reference, meta
 * information and merchant properties, passed through unchanged.
 */
package ch.datatrans.payment

import ch.datatrans.payment.paymentmethods.Card

import java.util.LinkedHashMap

internal class AliasXmlBuilder(
    private val alias: String?,
    private val card: Card,
    private val reference: String?,
    private val metaInformation: Map<String, String>,
    private val merchantProperties: LinkedHashMap<String, String>
) : (FormFieldWriter) -> Unit {
    override fun invoke(writer: FormFieldWriter) {
        writer.write(
            "aliasCCService",
            mapOf("version" to 1),
            block = AliasServiceContentBuilder(alias, card, reference, metaInformation, merchantProperties)
        )
    }
}
