/*
 * Enables the button and labels it with a confirm string when the validator reports a valid
 * selection, otherwise disables it and shows a select prompt.
 */
package com.meltero.ada.destinationcalendar.controller

import android.content.Context
import android.widget.Button
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationresources.R

/**
 * Default implementation.
 *
 * @param context the context to retrieve string values from
 */
class DefaultDatePickerButtonController(context: Context) : DatePickerButtonController {

    /**
     * Both strings are resolved from resources on first use, not at construction.
     */
    private val selectDate by lazy { context.getString(R.string.Select) }
    private val confirmDate by lazy { context.getString(R.string.Confirm_Date) }

    override fun selectionChanged(validator: DatePickerModeValidator, button: Button) {
        button.isEnabled = validator.isValid()
        button.text = if (validator.isValid()) confirmDate else selectDate
    }
}
