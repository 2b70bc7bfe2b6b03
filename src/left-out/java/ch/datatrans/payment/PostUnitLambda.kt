/*
 * Posts a dismiss event to the owner's sheet view model when invoked.
 */
package ch.datatrans.payment

internal class PostUnitLambda(
    private val owner: PaymentDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        owner.sheetViewModel.value.dismissEvent.postValue(Unit)
    }
}
