/*
 * Applies a new CVV length to the holder's cvvInput as both its maximum and its hint length, then
 * resets the input to a default text.
 */
package ch.datatrans.payment

internal class CvvLengthUpdater(
    private val presenter: ErrorViewModelHolder
) : (Int) -> Unit {
    override fun invoke(length: Int) {
        ErrorViewModelHolder.viewModelOf(presenter)
        val text = CvvInputDefaults.Values.text
        presenter.cvvInput.setMaxLength(length)
        presenter.cvvInput.setHintLength(length)
        presenter.cvvInput.setText(text)
    }
}
