// Stand-in for the Datatrans SDK's TransactionSuccess: not the real library; the transaction id
// and the saved payment method of a paid transaction (only a test's own call creates one).
package ch.datatrans.payment.api

import ch.datatrans.payment.paymentmethods.SavedPaymentMethod

class TransactionSuccess(val transactionId: String, val savedPaymentMethod: SavedPaymentMethod? = null)
