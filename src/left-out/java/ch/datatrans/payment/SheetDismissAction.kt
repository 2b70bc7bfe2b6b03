/*
 * Dismisses the payment dialog fragment and ignores the Unit argument.
 */
package ch.datatrans.payment

class SheetDismissAction(
    private val dialog: PaymentDialogFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        dialog.dismiss()
    }
}
