/*
 * Keeps a block of consecutive days: a selectable tap replaces the whole list with days dates
 * counted from the tapped day by DAY_OF_YEAR steps, and backgroundMode marks each entry by its
 * position in that list.
 */
package com.meltero.ada.destinationcalendar.validator

import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import java.util.Calendar
import java.util.Date

class MultipleSelectionValidator(
    initDates: List<Date>,
    private val days: Int,
    generalValidator: SelectionValidator
) : DatePickerModeValidator(generalValidator) {

    init {
        tempSelectedDates = initDates.toMutableList()
    }

    override fun isValid(): Boolean {
        val firstDay = currentSelected.firstOrNull() ?: return false
        // Only the first day is checked again against generalValidator; the later days of the
        // block are not.
        return currentSelected.size >= days && generalValidator.isDateSelectable(firstDay)
    }

    override fun getResult(): DatePickerResult = DatePickerResult.MultipleSelection(currentSelected)

    override fun validateAndUpdateSelection(date: Date): Boolean {
        val selected = mutableListOf<Date>()
        val isSelectable = generalValidator.isDateSelectable(date)
        // Tapping the day that already starts the block returns false and keeps the list as it is.
        if (!isSelectable || date.isSameDay(tempSelectedDates.firstOrNull())) return false
        // For days = 3 and a tap on the 10th, the list becomes the 10th, 11th and 12th.
        for (index in 0 until days) {
            selected.add(date.addTimeUnit(Calendar.DAY_OF_YEAR, index))
        }
        tempSelectedDates.clear()
        tempSelectedDates.addAll(selected)
        return true
    }

    override fun backgroundMode(date: Date): SelectedBackgroundType? {
        val dayIndex = currentSelected.indexOfFirst { it.isSameDay(date) }
        if (dayIndex < 0) return null
        if (days == 1) return SelectedBackgroundType.SINGLE
        return when (dayIndex) {
            0 -> SelectedBackgroundType.RANGE_FIRST
            currentSelected.size - 1 -> SelectedBackgroundType.RANGE_LAST
            else -> SelectedBackgroundType.RANGE_IN_BETWEEN
        }
    }
}
