/*
 * Dismisses the transaction sheet, then posts true to the activity result's dismissed value.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity

internal class TransactionSheetDismissHandler(
    private val activity: TransactionSheetActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.dismiss()
        activity.result.dismissed.postValue(true)
    }
}
