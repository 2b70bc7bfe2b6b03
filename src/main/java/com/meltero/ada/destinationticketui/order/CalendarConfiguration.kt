package com.meltero.ada.destinationticketui.order

import android.util.Range
import com.meltero.ada.destinationcalendar.DatePickerConfiguration
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import com.meltero.ada.destinationfoundationkit.date.getStartOfDay

import java.util.Date

/**
 * Represents a configuration for the calendar behavior.
 *
 * @property start The starting date of the calendar range.
 * @property end The ending date of the calendar range.
 * @property selected The selected date or range configuration.
 * @property selectionValidator The validator for ensuring valid date selections.
 */
data class CalendarConfiguration(
    val start: Date,
    val end: Date,
    val selected: Selected,
    val selectionValidator: SelectionValidator,
) {
    /**
     * Sealed class representing different types of date selection configurations.
     */
    sealed class Selected {
        /**
         * Single date selection.
         *
         * @property date The selected date.
         */
        class Single(val date: Date?) : Selected()

        /**
         * Range of dates selection.
         *
         * @property start The starting date of the selection range.
         * @property end The ending date of the selection range.
         * @property minRange The minimum length of the range.
         */
        class Range(
            val start: Date?,
            val end: Date?,
            val minRange: Int = 0,
        ) : Selected()

        /**
         * Multiple date selection.
         *
         * @property date The selected date.
         * @property days The number of days.
         */
        class Multiple(
            val date: Date?,
            val days: Int,
        ) : Selected()
    }

    /**
     * Built once when the companion is initialised, so its dates are fixed at that moment and
     * never refresh on later reads.
     */
    companion object {
        /**
         * Starts with no preselected date. The validator range begins at the start of today, while
         * start is the current instant, so an earlier time today still passes validation.
         */
        val default: CalendarConfiguration = CalendarConfiguration(
            start = Date(),
            end = Date().addTimeUnit(1, 1),
            selected = Selected.Single(null),
            selectionValidator = DatePickerConfiguration.startEndRangeValidation(
                Range(
                    Date().getStartOfDay(),
                    Date().addTimeUnit(1, 1)
                )
            )
        )
    }
}
