package ch.datatrans.payment

import kotlin.String

/**
 * Reusable lambda class for building payment HTML form elements.
 *
 * Writes refno2, refno3, amount, currency, uppTransactionId, reqtype, and extra params
 * to the form writer.
 *
 * @property transaction The payment handler with the payment data
 * @property extraParams Extra parameters map to write to the form
 */
internal class PaymentFormElementBuilder(
    private val transaction: ch.datatrans.payment.PaymentHandler,
    private val extraParams: Map<String, String>
) : (ch.datatrans.payment.FormFieldWriter) -> Unit {

    override fun invoke(formField: ch.datatrans.payment.FormFieldWriter) {
        // refno2 and refno3 are written only when set; a null value adds no field at all.
        transaction.refno2?.let {
            formField.addField("refno2", it)
        }
        transaction.refno3?.let {
            formField.addField("refno3", it)
        }
        // amount goes through addInput with a null second argument, unlike the other fields.
        formField.addInput("amount", null, transaction.amount.toString())
        formField.addField("currency", transaction.currency)
        formField.addField("uppTransactionId", transaction.transactionId)
        // reqtype is always DOA, whatever the transaction holds.
        formField.addField("reqtype", "DOA")
        // Extra params are written last, after every fixed field.
        ch.datatrans.payment.ExtraParamsWriter.writeAll(formField, extraParams)
    }
}
