/*
 * Relays each Unit event to the result view model's actionEvent.
 */
package ch.datatrans.payment

internal class UnitEventForwarder(private val viewModelHolder: ResultHolder): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        viewModelHolder.resultViewModel.actionEvent.postValue(unit)
    }
}
