/*
 * Posts the given visibility to the activity's sheet view model, which is cast to
 * SheetVisibilityViewModel.
 */
package ch.datatrans.payment

import ch.datatrans.payment.bottomsheet.TransactionSheetActivity

class SheetVisibilityLambda(
    private val activity: TransactionSheetActivity
) : Function1<Boolean, Unit> {
    override fun invoke(show : Boolean) {
        (activity.sheetViewModelLazy.value as SheetVisibilityViewModel)
            .visibility
            .postValue(show)
    }
}
