/*
 * Handles a date picker result by opening a time picker and chaining a TimeResultListener to it.
 * The time picker starts at the property's current time when there is one. The Calendar holding
 * the chosen day is handed to that listener, which adds the hour and minute and writes the final
 * Date back through the fragment.
 */
package com.meltero.ada.destinationticketui.ticket

import android.os.Build
import android.os.Bundle

import androidx.fragment.app.setFragmentResultListener

import com.meltero.ada.destinationcalendar.DatePickerResult
import com.meltero.ada.destinationshopkit.tickets.TicketProperty
import com.meltero.ada.destinationwidgetsui.views.TimePickerDialog

import java.util.Calendar
import java.util.Date

/**
 * This Class receives the selection callback upon selecting a date value in the [DatePickerDialog].
 * If this is successful, another [TimePickerDialog] will be displayed to let the user select a time
 * value for the current selected date.
 */
internal class DateResultListener(
    private val property: TicketProperty,
    private val fragment: TicketFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, dateBundle: Bundle) {
        // API 33 added the typed getSerializable overload, so older releases need the untyped call
        // plus a safe cast.
        val result = if (Build.VERSION.SDK_INT >= 33) {
            dateBundle.getSerializable("DATE_RESPONSE_KEY", DatePickerResult::class.java)
        } else {
            dateBundle.getSerializable("DATE_RESPONSE_KEY") as? DatePickerResult
        }
        // Only single-day selections are accepted, and a missing entry or any other result type
        // throws.
        val selection = result as? DatePickerResult.SingleSelection ?: throw IllegalArgumentException("Date picker result not supported: $result")

        val calendar = Calendar.getInstance().also { calendar ->
            calendar.time = selection.initSelectedDay
        }

        val dateValue = property.value
        val timePicker = dateValue?.let { value ->
            val time = Calendar.getInstance().also {
                // A non-null property value must be a Date, or this cast throws.
                it.time = value as Date
            }

            // A value of 14:30 opens the picker at hour 14, minute 30, and a null from instance
            // falls back to a default picker.
            TimePickerDialog.instance(
                hour = time[Calendar.HOUR_OF_DAY],
                minutes = time[Calendar.MINUTE],
                is24hMode = true
            ) ?: TimePickerDialog.instance(is24hMode = true)

        } ?: TimePickerDialog.instance(is24hMode = true)

        timePicker.show(fragment.childFragmentManager, "timePickerDialog")
        timePicker.setFragmentResultListener(
            "TIME_TICKER_DIALOG_REQUEST_KEY",
            TimeResultListener(calendar, fragment, property)
        )
    }
}
