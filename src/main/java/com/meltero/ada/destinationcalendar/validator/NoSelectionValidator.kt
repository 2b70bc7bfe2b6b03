/*
 * Read-only mode: the initial dates are only shown, with the first drawn as SINGLE. Taps are
 * always refused, isValid is always true and getResult always reports NoSelection.
 */
package com.meltero.ada.destinationcalendar.validator

import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import java.util.Date

class NoSelectionValidator(initDates: List<Date>, generalValidator: SelectionValidator) :
    DatePickerModeValidator(generalValidator) {

    init {
        tempSelectedDates = initDates.toMutableList()
    }

    override fun isValid(): Boolean = true

    override fun getResult(): DatePickerResult = DatePickerResult.NoSelection

    override fun validateAndUpdateSelection(date: Date): Boolean = false

    override fun backgroundMode(date: Date): SelectedBackgroundType? {
        return if (date.isSameDay(tempSelectedDates.firstOrNull())) SelectedBackgroundType.SINGLE else null
    }
}
