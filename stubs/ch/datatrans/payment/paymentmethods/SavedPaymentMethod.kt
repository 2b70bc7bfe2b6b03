// Stand-in for the Datatrans SDK's SavedPaymentMethod: not the real library; a method type and
// its alias, written as JSON with the keys the app reads back ("alias", "paymentMethod").
package ch.datatrans.payment.paymentmethods

import org.json.JSONObject

open class SavedPaymentMethod(val type: PaymentMethodType, val alias: String) {

    open fun toJson(): String = json().toString()

    internal fun json(): JSONObject = JSONObject()
        .put("alias", alias)
        .put("paymentMethod", when (type) {
            PaymentMethodType.VISA -> "VIS"
            PaymentMethodType.MASTER_CARD -> "ECA"
            PaymentMethodType.DINERS_CLUB -> "DIN"
            PaymentMethodType.AMERICAN_EXPRESS -> "AMX"
            PaymentMethodType.POST_FINANCE_EFINANCE -> "PEF"
            PaymentMethodType.POST_FINANCE_CARD -> "PFC"
            PaymentMethodType.TWINT -> "TWI"
            PaymentMethodType.PAY_PAL -> "PAP"
            PaymentMethodType.GOOGLE_PAY -> "PAY"
            else -> type.name
        })
}
