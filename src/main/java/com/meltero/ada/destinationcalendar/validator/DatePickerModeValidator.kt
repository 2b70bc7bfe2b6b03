package com.meltero.ada.destinationcalendar.validator

import com.meltero.ada.destinationcalendar.DatePickerResult
import java.util.Date

/**
 * Base for one picking mode. Subclasses keep the picked dates in tempSelectedDates and ask
 * generalValidator which single days are selectable.
 */
abstract class DatePickerModeValidator(
    protected val generalValidator: SelectionValidator
) : SelectionValidator() {
    enum class SelectedBackgroundType {
        /** Selected day is just a single day */
        SINGLE,

        /** Selected day is the first of a range */
        RANGE_FIRST,

        /** Selected day is some day in between the range */
        RANGE_IN_BETWEEN,

        /** Selected day is the last day of a range */
        RANGE_LAST
    }

    protected var tempSelectedDates = mutableListOf<Date>()
    /**
     * This is the same list as tempSelectedDates, not a copy, so it follows later edits.
     */
    val currentSelected: List<Date> get() = tempSelectedDates

    override fun isDateSelectable(date: Date): Boolean = generalValidator.isDateSelectable(date)

    abstract fun backgroundMode(date: Date): SelectedBackgroundType?
    abstract fun isValid(): Boolean
    abstract fun validateAndUpdateSelection(date: Date): Boolean
    abstract fun getResult(): DatePickerResult?
}
