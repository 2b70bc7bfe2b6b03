// Stand-in for the Datatrans SDK's TransactionListener: not the real library; the three outcomes
// of a transaction started through TransactionRegistry.
package ch.datatrans.payment.api

import ch.datatrans.payment.exception.TransactionException

interface TransactionListener {
    fun onTransactionSuccess(result: TransactionSuccess)
    fun onTransactionError(exception: TransactionException)
    fun onTransactionCancel(mobileToken: String) {}
}
