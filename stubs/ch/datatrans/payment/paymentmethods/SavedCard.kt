// Stand-in for the Datatrans SDK's SavedCard: not the real library; a saved method with expiry,
// masked number and holder, written as JSON with the keys the app reads back.
package ch.datatrans.payment.paymentmethods

class SavedCard(
    type: PaymentMethodType,
    alias: String,
    val expiryDate: CardExpiryDate,
    val maskedCardNumber: String,
    val cardholder: String?,
) : SavedPaymentMethod(type, alias) {

    override fun toJson(): String = json()
        .put("expMonth", expiryDate.month.toString())
        .put("expYear", expiryDate.year.toString())
        .put("maskedCC", maskedCardNumber)
        .put("cardHolder", cardholder)
        .toString()
}
