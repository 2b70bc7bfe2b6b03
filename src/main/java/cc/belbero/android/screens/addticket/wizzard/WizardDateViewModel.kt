/*
 * Holds the date picked in the ticket wizard. year, month and day start at today for data binding,
 * and onDateChanged overwrites all three and rebuilds selectedDate from them, so selectedDate
 * stays empty until the first change.
 */
package cc.belbero.android.screens.addticket.wizzard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import java.util.Date

class WizardDateViewModel : ViewModel() {

    // Output
    val selectedDate = MutableLiveData<Date>()

    // Private
    private val year = MutableLiveData<Int>()
    private val month = MutableLiveData<Int>()
    private val day = MutableLiveData<Int>()

    init {
        val today = Calendar.getInstance()
        year.value = today.get(Calendar.YEAR)
        month.value = today.get(Calendar.MONTH)
        day.value = today.get(Calendar.DAY_OF_MONTH)
    }

    // Databinding
    fun getYear() = year
    fun getMonth() = month
    fun getDay() = day

    fun onDateChanged(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        this.year.value = year
        this.month.value = monthOfYear
        this.day.value = dayOfMonth

        val calendar = Calendar.getInstance()
        // Calendar.set keeps the current time of day, and the month is zero-based like
        // Calendar.MONTH.
        calendar.set(year, monthOfYear, dayOfMonth)
        selectedDate.value = calendar.time
    }
}
