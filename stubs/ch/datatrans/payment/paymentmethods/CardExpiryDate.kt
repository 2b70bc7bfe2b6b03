// Stand-in for the Datatrans SDK's CardExpiryDate: not the real library; a card's expiry month and year.
package ch.datatrans.payment.paymentmethods

data class CardExpiryDate(val month: Int, val year: Int)
