/*
 * Builds the done button's label for multi-date selection: the first and last selected dates are
 * formatted and appended under the done string in half-size text, and the button is enabled only
 * while the validator reports a valid selection.
 */
package com.meltero.ada.destinationcalendar.controller

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.Button
import com.meltero.ada.destinationcalendar.validator.DatePickerModeValidator
import com.meltero.ada.destinationresources.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implementation for multiple date selections,
 *
 * @param context the context to retrieve string values from
 */
class MultipleSelectionButtonController(context: Context) : DatePickerButtonController {

    private val doneString by lazy { context.getString(R.string.Done) }

    override fun selectionChanged(validator: DatePickerModeValidator, button: Button) {
        button.isEnabled = validator.isValid()
        // With one date selected, both ends of the range show that date.
        val startDate = validator.currentSelected.firstOrNull()?.let { dayFormatter.format(it) }
        val endDate = validator.currentSelected.lastOrNull()?.let { dayFormatter.format(it) }
        val dateRange = when {
            startDate == null -> null
            endDate == null -> startDate
            else -> startDate + " - " + endDate
        }
        button.text = dateRange?.let { dateString ->
            SpannableString("$doneString\n$dateString").apply {
                // The span starts after the done string, so the newline and the date range render
                // at half size; with nothing selected only the done string is shown.
                setSpan(
                    RelativeSizeSpan(0.5f),
                    doneString.length,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } ?: SpannableString(doneString)
    }

    companion object {
        private val dayFormatter = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
    }
}
