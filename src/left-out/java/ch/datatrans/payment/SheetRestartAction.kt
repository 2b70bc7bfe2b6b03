/*
 * Restarts the transaction sheet activity through its restart method and ignores the Unit
 * argument.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity

class SheetRestartAction(
    private val activity: TransactionSheetActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.restart()
    }
}
