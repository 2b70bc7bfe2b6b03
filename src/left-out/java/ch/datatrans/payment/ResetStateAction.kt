/*
 * Sets the status LiveData to null first, then posts a reset event.
 */
package ch.datatrans.payment

internal class ResetStateAction(private val statusHolder: AuthViewModelHolder): () -> Unit {
    override fun invoke() {
        statusHolder.statusLiveData.postValue(null)
        statusHolder.resetEvent.postValue(Unit)
    }
}
