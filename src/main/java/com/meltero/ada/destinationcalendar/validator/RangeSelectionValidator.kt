/*
 * Builds a start and end pair from successive taps. The first tap stores a start. A later tap that
 * is neither before it nor too close, with every day up to it selectable, is added as the end. A
 * tap after that begins a new pair. getResult wraps the pair in an android Range only once isValid
 * sees exactly two entries.
 */
package com.meltero.ada.destinationcalendar.validator

import android.util.Range
import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import java.util.Calendar
import java.util.Date

class RangeSelectionValidator(
    initDates: MutableList<Date>,
    private val minRange: Int,
    generalValidator: SelectionValidator
) : DatePickerModeValidator(generalValidator) {

    init {
        tempSelectedDates = initDates.toMutableList()
    }

    override fun isValid(): Boolean {
        val firstDay = currentSelected.firstOrNull() ?: return false
        val isSelectable = generalValidator.isDateSelectable(firstDay)
        return currentSelected.size == 2 && isSelectable
    }

    override fun getResult(): DatePickerResult? {
        return if (isValid()) DatePickerResult.RangeSelection(Range(currentSelected[0], currentSelected[1])) else null
    }

    override fun validateAndUpdateSelection(date: Date): Boolean {
        if (!generalValidator.isDateSelectable(date)) return false
        // When minRange > 0, tapping the stored start clears the selection instead of adding it a
        // second time.
        if (minRange > 0 && date.isSameDay(tempSelectedDates.firstOrNull())) {
            tempSelectedDates.clear()
            return true
        } else if (tempSelectedDates.size == 1) {
            // An end earlier than the start drops the old start, and the tapped day is then stored
            // as the new start.
            if (tempSelectedDates.first().after(date)) {
                tempSelectedDates.clear()
            } else if (tempSelectedDates.first().addTimeUnit(Calendar.DAY_OF_YEAR, minRange - 1).before(date)) {
                // every day up to the chosen end has to be selectable
                var currentDate = tempSelectedDates.first()
                while (currentDate.before(date)) {
                    currentDate = currentDate.addTimeUnit(Calendar.DAY_OF_YEAR, 1)
                    if (!generalValidator.isDateSelectable(currentDate)) return false
                }
            } else {
                // Ends not after start plus minRange - 1 days are refused, and the single start
                // stays selected.
                return false
            }
        }
        // After a complete pair, the next tap clears both and starts a new range; with one entry,
        // the tap is appended as the end.
        if (tempSelectedDates.size > 1) {
            tempSelectedDates.clear()
        }
        tempSelectedDates.add(date)
        return true
    }

    override fun backgroundMode(date: Date): SelectedBackgroundType? {
        if (tempSelectedDates.isEmpty()) return null
        return if (date.isSameDay(tempSelectedDates.first())) {
            if (tempSelectedDates.size == 1) {
                SelectedBackgroundType.SINGLE
            } else if (tempSelectedDates.first().isSameDay(tempSelectedDates.last())) {
                SelectedBackgroundType.SINGLE
            } else {
                SelectedBackgroundType.RANGE_FIRST
            }
        } else if (date.isSameDay(tempSelectedDates.last())) {
            SelectedBackgroundType.RANGE_LAST
        } else if (date.after(tempSelectedDates.first()) && date.before(tempSelectedDates.last())) {
            SelectedBackgroundType.RANGE_IN_BETWEEN
        } else {
            null
        }
    }
}
