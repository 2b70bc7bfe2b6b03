/*
 * Passes each TransactionException, unchanged, to handleException on the sheet activity; it adds
 * no handling of its own.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity
import ch.datatrans.payment.exception.TransactionException

class SheetExceptionHandler(
    private val sheetActivity: TransactionSheetActivity
) : (TransactionException) -> Unit {
    override fun invoke(e: TransactionException) {
        sheetActivity.handleException(e)
    }
}
