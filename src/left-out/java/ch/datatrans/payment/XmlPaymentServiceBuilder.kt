/*
 * Writes a paymentService element with version set to 1. Its body is filled in by
 * PaymentServiceBodyWriter, using the same handler and meta information.
 */
package ch.datatrans.payment

class XmlPaymentServiceBuilder(
    private val requestFactory: PaymentHandler,
    private val metaInformation: Map<String, String>
) : (FormFieldWriter) -> Unit {
    override fun invoke(xml: FormFieldWriter) {
        xml.element(
            "paymentService",
            mapOf("version" to "1"),
            null,
            PaymentServiceBodyWriter(requestFactory, metaInformation)
        )
    }
}
