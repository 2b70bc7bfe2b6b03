/*
 * Posts a Unit confirm event on the sheet view model each time it is invoked.
 */
package ch.datatrans.payment

class ConfirmEventPoster(
    private val container: ResultHolder
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        container.sheetViewModel.value.confirmEvent.postValue(Unit)
    }
}
