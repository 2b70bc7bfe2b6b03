/*
 * Holds the single, app-wide date selection of the business hours calendar and the rules for
 * changing it. selectedDates starts empty, and first() and last() throw on an empty list. So
 * resetSelectedDates must run before any selectability or background check.
 */
package com.meltero.ada.destinationwidgetsui.screens.businesshours.calendar

import android.util.Range
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.date.getDaysInWeekOnlySameMonth
import com.meltero.ada.destinationfoundationkit.date.getEndOfDay
import com.meltero.ada.destinationfoundationkit.date.getStartOfWeek
import com.meltero.ada.destinationfoundationkit.date.inRange
import java.util.Date

object BusinessHoursCalendarValidator : SelectionValidator() {

    var selectedDates: List<Date> = emptyList()
        private set

    /**
     * A date is selectable only if it is not before the start of the current week and not inside
     * the span from the first selected date to the end of the last. A date already in the
     * selection is therefore rejected.
     */
    override fun isDateSelectable(date: Date): Boolean =
        !date.before(Date().getStartOfWeek()) &&
            !(Range(
                    selectedDates.first(),
                    selectedDates.last().getEndOfDay()
                )).inRange(date)

    fun validateAndUpdateSelection(date: Date): Boolean {
        if (isDateSelectable(date)) {
            selectedDates = date.getDaysInWeekOnlySameMonth()
            return true
        }

        return false
    }

    fun backgroundSelectedMode(date: Date): SelectedRangeBackgroundType {
        return when {
            // Date equality is exact to the millisecond. When the first and last entries are
            // equal, every selected cell uses the one-day shape.
            selectedDates.first() == selectedDates.last() -> SelectedRangeBackgroundType.ONE_DAY
            date == selectedDates.first() -> SelectedRangeBackgroundType.LOWER_ENDPOINT
            date == selectedDates.last() -> SelectedRangeBackgroundType.UPPER_ENDPOINT
            else -> SelectedRangeBackgroundType.WITHIN
        }
    }

    fun resetSelectedDates() {
        selectedDates = Date().getDaysInWeekOnlySameMonth()
    }

    enum class SelectedRangeBackgroundType {
        ONE_DAY,
        LOWER_ENDPOINT,
        UPPER_ENDPOINT,
        WITHIN
    }
}
