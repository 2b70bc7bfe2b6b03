/*
 * Contract for updating a confirm button's state and label when a date picker's selection changes.
 */
package com.meltero.ada.destinationcalendar.controller

import android.widget.Button
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator

interface  DatePickerButtonController {
    fun selectionChanged(validator: DatePickerModeValidator, button: Button)
}
