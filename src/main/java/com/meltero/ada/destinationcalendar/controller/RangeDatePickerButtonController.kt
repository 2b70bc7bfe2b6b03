/*
 * Guides a two-step range pick: the label asks for arrival with nothing selected, for departure
 * after one date, and for confirmation once two or more are chosen, while enablement follows the
 * validator's isValid.
 */
package com.meltero.ada.destinationcalendar.controller

import android.content.Context
import android.widget.Button
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationcalendar.validator.RangeSelectionValidator
import com.meltero.ada.destinationresources.R

/**
 * Implementation for date range selections,
 *
 * @param context the context to retrieve string values from
 */
class RangeDatePickerButtonController(context: Context) : DatePickerButtonController {

    private val selectArrivalDate by lazy { context.getString(R.string.Select_arrival_day) }
    private val selectDepatureDate by lazy { context.getString(R.string.Select_departure_day) }
    private val confirmTravelDate by lazy { context.getString(R.string.Confirm_travel_days) }

    override fun selectionChanged(validator: DatePickerModeValidator, button: Button) {
        // Any other validator type is rejected with IllegalArgumentException before the button is
        // touched.
        if (validator !is RangeSelectionValidator) {
            throw IllegalArgumentException("Only valid in Range Mode")
        }

        button.isEnabled = validator.isValid()
        // Counts above two fall through to the confirm label too.
        button.text = when (validator.currentSelected.count()) {
            0 -> selectArrivalDate
            1 ->  selectDepatureDate
            2 ->  confirmTravelDate
            else -> confirmTravelDate
        }
    }
}
