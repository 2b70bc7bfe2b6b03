package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.util.Range
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.repository.BusinessHoursRepository
import com.meltero.ada.destinationfoundationkit.date.endOfMonth
import com.meltero.ada.destinationfoundationkit.date.startOfMonth
import com.meltero.ada.destinationfoundationkit.date.daysInWeekOnlySameMonth
import com.meltero.ada.destinationfoundationkit.date.monthsBetween
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

internal class BusinessHoursCalendarViewModel(
    businessHoursIds: List<String>,
    businessHoursRepository: BusinessHoursRepository
) : ViewModel() {

    private val _dateRange: MutableLiveData<Range<Date>> = MutableLiveData()
    val dateRange: LiveData<Range<Date>> get() = _dateRange

    private val _selectedMonthIndex: MutableLiveData<Int> = MutableLiveData()
    val selectedMonthIndex: LiveData<Int> get() = _selectedMonthIndex

    private val _allBusinessHours: MutableLiveData<List<BusinessHours>> = MutableLiveData()

    private val _businessHoursWeekData: MutableLiveData<BusinessHoursWeekData> = MutableLiveData()
    val businessHoursWeekData: LiveData<BusinessHoursWeekData> get() = _businessHoursWeekData

    init {
        viewModelScope.launch {
            val dateBoundaries = mutableListOf<ZonedDateTime?>()
            val businessHours: MutableList<BusinessHours> = mutableListOf()

            withContext(Dispatchers.IO) {
                businessHoursIds.map { id ->
                    businessHoursRepository.singleBusinessHours(id)?.also {
                        dateBoundaries.add(it.validToDate)
                        dateBoundaries.add(it.validFromDate)
                        businessHours.add(it)
                    }
                }
            }

            _allBusinessHours.value = businessHours
            val dateBounds = dateBoundaries
                .filterNotNull()
                .sortedBy { it.toInstant() }
            if (dateBounds.isEmpty()) return@launch

            val firstDate = Date.from(dateBounds.first().toInstant())
            val todayStart = Date().startOfMonth
            val lastDate = Date.from(dateBounds.last().toInstant())
            val todayPlus2Years = Calendar.getInstance().apply {
                time = Date().endOfMonth
                add(Calendar.YEAR, 2)
            }.time

            // Range starts no earlier than the current month and ends at most two years after it
            val lower = if (firstDate.before(todayStart)) todayStart else firstDate
            val upper = if (lastDate.after(todayPlus2Years)) todayPlus2Years else lastDate
            if (lower.after(upper)) return@launch
            _dateRange.value = Range(
                /* lower = */ lower,
                /* upper = */ upper
            )

            _selectedMonthIndex.value = 0
        }
    }

    fun selectNextMonth() {
        val index = _selectedMonthIndex.value ?: return
        val months = _dateRange.value?.monthsBetween() ?: return

        if (index < months) {
            _selectedMonthIndex.value = _selectedMonthIndex.value?.inc()
        }
    }

    fun selectPreviousMonth() {
        val index = _selectedMonthIndex.value ?: return

        if (index > 0) {
            _selectedMonthIndex.value = _selectedMonthIndex.value?.dec()
        }
    }

    fun selectDate(date: Date) {
        val businessHours = _allBusinessHours.value ?: return
        val dateRange = date.daysInWeekOnlySameMonth

        _businessHoursWeekData.value = BusinessHoursCalendarViewItemBuilder
            .buildAll(businessHours, dateRange)
    }
}
