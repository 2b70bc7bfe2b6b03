/*
 * Holds at most one date: tapping a selectable day selects it, tapping the selected day again
 * clears it, and getResult returns null while nothing is selected.
 */
package com.meltero.ada.destinationcalendar.validator

import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationfoundationkit.date.isSameDay
import java.util.Date

class SingleSelectionValidator(
    initDate: Date?,
    generalValidator: SelectionValidator
) : DatePickerModeValidator(generalValidator) {
    init {
        if (initDate != null) {
            tempSelectedDates = mutableListOf(initDate)
        }
    }

    override fun isValid(): Boolean {
        // The stored date is checked again here, so an initial date the validator no longer allows
        // makes isValid false even though getResult still returns it.
        val firstDay = currentSelected.firstOrNull() ?: return false
        return generalValidator.isDateSelectable(firstDay)
    }

    override fun getResult(): DatePickerResult? {
        return currentSelected.firstOrNull()?.let { DatePickerResult.SingleSelection(it) }
    }

    override fun validateAndUpdateSelection(date: Date): Boolean {
        if (!generalValidator.isDateSelectable(date)) return false
        // Both branches clear the list first, so it never holds more than one date.
        if (date.isSameDay(tempSelectedDates.firstOrNull())) {
            tempSelectedDates.clear()
        } else {
            tempSelectedDates.clear()
            tempSelectedDates.add(date)
        }
        return true
    }

    override fun backgroundMode(date: Date): SelectedBackgroundType? {
        return if (date.isSameDay(tempSelectedDates.firstOrNull())) {
            SelectedBackgroundType.SINGLE
        } else {
            null
        }
    }
}
