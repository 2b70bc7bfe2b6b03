/*
 * Replaces the text of the form's date input with the given date string.
 */
package ch.datatrans.payment

class DateInputUpdater(
    private val formFragment: ErrorViewModelHolder
) : (String) -> Unit {
    override fun invoke(date: String) {
        formFragment.dateInput.setText(date)
    }
}
