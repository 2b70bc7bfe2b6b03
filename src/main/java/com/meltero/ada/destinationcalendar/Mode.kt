/*
 * Models the date picker's selection modes. Each mode derives the list of days that start out
 * selected from its own constructor data. validator() turns the mode into the matching
 * DatePickerModeValidator. It hands that validator a fresh mutable copy of those days, the mode's
 * own settings and the shared general SelectionValidator.
 */
package com.meltero.ada.destinationcalendar

import android.util.Range
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationcalendar.validator.MultipleSelectionValidator
import com.meltero.ada.destinationcalendar.validator.NoSelectionValidator
import com.meltero.ada.destinationcalendar.validator.RangeSelectionValidator
import com.meltero.ada.destinationcalendar.validator.SelectionValidator
import com.meltero.ada.destinationcalendar.validator.SingleSelectionValidator
import com.meltero.ada.destinationfoundationkit.date.addTimeUnit
import java.util.Calendar

sealed class Mode {
    /**
     * A null initSelectedDay gives an empty list, so the SingleSelectionValidator built in
     * validator() gets null from firstOrNull.
     */
    data class SingleSelection(private val initSelectedDay: java.util.Date?) : Mode() {
        override val initSelectedDays: List<java.util.Date> =
            initSelectedDay?.let { listOf(it) } ?: emptyList()
    }

    data class NoSelection(override val initSelectedDays: List<java.util.Date>) : Mode()

    data class MultipleSelection(private val startDate: java.util.Date?, val days: Int) : Mode() {
        // One consecutive day per step, starting at startDate
        override val initSelectedDays: List<java.util.Date> = if (startDate == null) {
            emptyList()
        } else {
            (0 until days).map { startDate.addTimeUnit(Calendar.DATE, it) }.toMutableList()
        }
    }

    data class RangeSelection(
        val selectedRange: Range<java.util.Date>?,
        val minRange: Int,
    ) : Mode() {
        /**
         * Only the two endpoints are listed, not the days between them, so a range starts as
         * exactly two dates, or none when selectedRange is null.
         */
        override val initSelectedDays: List<java.util.Date> =
            selectedRange?.let { listOf(it.lower, it.upper) } ?: emptyList()
    }

    /**
     * toMutableList makes a new list, so a validator can add or remove days without changing the
     * mode's initSelectedDays.
     */
    fun validator(generalValidator: SelectionValidator): DatePickerModeValidator = when (this) {
        is SingleSelection -> SingleSelectionValidator(
            this.initSelectedDays.firstOrNull(),
            generalValidator,
        )
        is NoSelection -> NoSelectionValidator(
            this.initSelectedDays.toMutableList(),
            generalValidator,
        )
        is MultipleSelection -> MultipleSelectionValidator(
            this.initSelectedDays.toMutableList(),
            this.days,
            generalValidator,
        )
        is RangeSelection -> RangeSelectionValidator(
            this.initSelectedDays.toMutableList(),
            this.minRange,
            generalValidator,
        )
    }

    abstract val initSelectedDays: List<java.util.Date>
}
